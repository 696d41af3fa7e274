package com.appspot.indiangoldprices.mcxRealtimePricesEndpoint.model;

/**
 * Java data model class that is parsed from and serialized to the JSON of the MCX realtime
 * prices endpoint.
 * 
 * <p> This model represents a list of commodity prices on MCX </p>
 *
 */
public final class MCXRealtimePricesList extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String message;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<MCXCommodityPrice> priceList;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getMessage() {
    return message;
  }

  /**
   * @param message message or {@code null} for none
   */
  public MCXRealtimePricesList setMessage(java.lang.String message) {
    this.message = message;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<MCXCommodityPrice> getPriceList() {
    // Returns the stored list itself, so changes made by the caller show up in this object. Null
    // (key absent) and an empty list are different cases.
    return priceList;
  }

  /**
   * @param priceList priceList or {@code null} for none
   */
  public MCXRealtimePricesList setPriceList(java.util.List<MCXCommodityPrice> priceList) {
    // Keeps the caller's list reference without copying it.
    this.priceList = priceList;
    return this;
  }

  @Override
  public MCXRealtimePricesList set(String fieldName, Object value) {
    return (MCXRealtimePricesList) super.set(fieldName, value);
  }

  @Override
  public MCXRealtimePricesList clone() {
    return (MCXRealtimePricesList) super.clone();
  }

}
