package com.appspot.indiangoldprices.mcxRealtimePricesEndpoint.model;

/**
 * Java data model class that is parsed from and serialized to the JSON of the MCX realtime
 * prices endpoint.
 * 
 * <p> This model represents commodity prices on MCX </p>
 *
 */
public final class MCXCommodityPrice extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String currency;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime expiry;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime lastUpdated;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Double ltPrice;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Double openPrice;

  /**
   * MCX Symbol (Ticker symbol)
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String symbol;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCurrency() {
    return currency;
  }

  /**
   * @param currency currency or {@code null} for none
   */
  public MCXCommodityPrice setCurrency(java.lang.String currency) {
    // Returns this so setters can be chained while building a request body.
    this.currency = currency;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getExpiry() {
    return expiry;
  }

  /**
   * @param expiry expiry or {@code null} for none
   */
  public MCXCommodityPrice setExpiry(com.google.api.client.util.DateTime expiry) {
    this.expiry = expiry;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getLastUpdated() {
    // Parsed from an RFC 3339 string into a DateTime. It is null when the key is absent.
    return lastUpdated;
  }

  /**
   * @param lastUpdated lastUpdated or {@code null} for none
   */
  public MCXCommodityPrice setLastUpdated(com.google.api.client.util.DateTime lastUpdated) {
    this.lastUpdated = lastUpdated;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getLtPrice() {
    // Boxed Double, so a price missing from the JSON stays null rather than 0.0. Check for null
    // before unboxing, or a NullPointerException follows.
    return ltPrice;
  }

  /**
   * @param ltPrice ltPrice or {@code null} for none
   */
  public MCXCommodityPrice setLtPrice(Double ltPrice) {
    this.ltPrice = ltPrice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getOpenPrice() {
    return openPrice;
  }

  /**
   * @param openPrice openPrice or {@code null} for none
   */
  public MCXCommodityPrice setOpenPrice(Double openPrice) {
    this.openPrice = openPrice;
    return this;
  }

  /**
   * MCX Symbol (Ticker symbol)
   * @return value or {@code null} for none
   */
  public java.lang.String getSymbol() {
    return symbol;
  }

  /**
   * MCX Symbol (Ticker symbol)
   * @param symbol symbol or {@code null} for none
   */
  public MCXCommodityPrice setSymbol(java.lang.String symbol) {
    this.symbol = symbol;
    return this;
  }

  @Override
  public MCXCommodityPrice set(String fieldName, Object value) {
    return (MCXCommodityPrice) super.set(fieldName, value);
  }

  @Override
  public MCXCommodityPrice clone() {
    // The cast holds because the copy keeps this runtime class. Callers can change the clone
    // without touching this instance's fields.
    return (MCXCommodityPrice) super.clone();
  }

}
