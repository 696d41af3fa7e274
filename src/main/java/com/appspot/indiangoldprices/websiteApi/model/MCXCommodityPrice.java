package com.appspot.indiangoldprices.websiteApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Model definition for MCXCommodityPrice.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Website API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class MCXCommodityPrice extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String currency;

  /**
   * The value may be {@code null}.
   */
  @Key
  private DateTime expiry;

  /**
   * The value may be {@code null}.
   */
  @Key
  private DateTime lastUpdated;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Double ltPrice;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Double openPrice;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String symbol;

  /**
   * @return value or {@code null} for none
   */
  public String getCurrency() {
    // currency is free text. The price fields carry no unit of their own, so read them together
    // with this field.
    return currency;
  }

  /**
   * @param currency currency or {@code null} for none
   */
  public MCXCommodityPrice setCurrency(String currency) {
    this.currency = currency;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getExpiry() {
    // expiry and lastUpdated are DateTime values carried as RFC 3339 text with their offset.
    return expiry;
  }

  /**
   * @param expiry expiry or {@code null} for none
   */
  public MCXCommodityPrice setExpiry(DateTime expiry) {
    this.expiry = expiry;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getLastUpdated() {
    return lastUpdated;
  }

  /**
   * @param lastUpdated lastUpdated or {@code null} for none
   */
  public MCXCommodityPrice setLastUpdated(DateTime lastUpdated) {
    this.lastUpdated = lastUpdated;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getLtPrice() {
    // The change from the open is ltPrice minus openPrice, so 105.0 against 100.0 gives +5.0, or
    // +5%. Check that both are non-null before unboxing.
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
   * @return value or {@code null} for none
   */
  public String getSymbol() {
    // symbol is plain text and is not checked against any list.
    return symbol;
  }

  /**
   * @param symbol symbol or {@code null} for none
   */
  public MCXCommodityPrice setSymbol(String symbol) {
    this.symbol = symbol;
    return this;
  }

  /**
   * Narrows the return type for chaining. Unknown names become extra keys.
   */
  @Override
  public MCXCommodityPrice set(String fieldName, Object value) {
    return (MCXCommodityPrice) super.set(fieldName, value);
  }

  @Override
  public MCXCommodityPrice clone() {
    // super.clone() keeps the runtime class, so the cast cannot fail.
    return (MCXCommodityPrice) super.clone();
  }

}
