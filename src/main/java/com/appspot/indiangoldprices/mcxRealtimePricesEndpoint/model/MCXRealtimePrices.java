package com.appspot.indiangoldprices.mcxRealtimePricesEndpoint.model;

/**
 * Java data model class that is parsed from and serialized to the JSON of the MCX realtime
 * prices endpoint.
 * 
 * <p> This model represents commodity prices on MCX </p>
 *
 */
public final class MCXRealtimePrices extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private MCXCommodityPrice goldNearMonthPrice;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private MCXCommodityPrice silverNearMonthPrice;

  /**
   * @return value or {@code null} for none
   */
  public MCXCommodityPrice getGoldNearMonthPrice() {
    // Gold and silver are separate nested objects, and either may be null on its own. Check each
    // one before reading its prices.
    return goldNearMonthPrice;
  }

  /**
   * @param goldNearMonthPrice goldNearMonthPrice or {@code null} for none
   */
  public MCXRealtimePrices setGoldNearMonthPrice(MCXCommodityPrice goldNearMonthPrice) {
    this.goldNearMonthPrice = goldNearMonthPrice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public MCXCommodityPrice getSilverNearMonthPrice() {
    return silverNearMonthPrice;
  }

  /**
   * @param silverNearMonthPrice silverNearMonthPrice or {@code null} for none
   */
  public MCXRealtimePrices setSilverNearMonthPrice(MCXCommodityPrice silverNearMonthPrice) {
    this.silverNearMonthPrice = silverNearMonthPrice;
    return this;
  }

  /**
   * Only narrows the return type. Unknown names go to the GenericJson map, like the other models.
   */
  @Override
  public MCXRealtimePrices set(String fieldName, Object value) {
    return (MCXRealtimePrices) super.set(fieldName, value);
  }

  @Override
  public MCXRealtimePrices clone() {
    // The cast holds because the copy keeps this runtime class.
    return (MCXRealtimePrices) super.clone();
  }

}
