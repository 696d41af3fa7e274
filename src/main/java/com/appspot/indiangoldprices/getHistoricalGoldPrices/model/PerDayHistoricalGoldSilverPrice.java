package com.appspot.indiangoldprices.getHistoricalGoldPrices.model;

/**
 * Model definition for PerDayHistoricalGoldSilverPrice.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class PerDayHistoricalGoldSilverPrice extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime date;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Double silverPricePerKg;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Double t2GoldPricePerGram;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Double t4GoldPricePerGram;

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getDate() {
    // Null when the field is absent from the JSON; callers must check before reading it.
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public PerDayHistoricalGoldSilverPrice setDate(com.google.api.client.util.DateTime date) {
    this.date = date;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Double getSilverPricePerKg() {
    // Boxed Double so that a missing field stays null rather than becoming 0.0. Unboxing a null
    // here, as in "double v = getSilverPricePerKg()", throws NullPointerException.
    return silverPricePerKg;
  }

  /**
   * @param silverPricePerKg silverPricePerKg or {@code null} for none
   */
  public PerDayHistoricalGoldSilverPrice setSilverPricePerKg(java.lang.Double silverPricePerKg) {
    this.silverPricePerKg = silverPricePerKg;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Double getT2GoldPricePerGram() {
    // Same null rule as the other prices: absent in the JSON means null, not zero.
    return t2GoldPricePerGram;
  }

  /**
   * @param t2GoldPricePerGram t2GoldPricePerGram or {@code null} for none
   */
  public PerDayHistoricalGoldSilverPrice setT2GoldPricePerGram(java.lang.Double t2GoldPricePerGram) {
    this.t2GoldPricePerGram = t2GoldPricePerGram;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Double getT4GoldPricePerGram() {
    // Same null rule as the other prices: absent in the JSON means null, not zero.
    return t4GoldPricePerGram;
  }

  /**
   * @param t4GoldPricePerGram t4GoldPricePerGram or {@code null} for none
   */
  public PerDayHistoricalGoldSilverPrice setT4GoldPricePerGram(java.lang.Double t4GoldPricePerGram) {
    this.t4GoldPricePerGram = t4GoldPricePerGram;
    return this;
  }

  @Override
  public PerDayHistoricalGoldSilverPrice set(String fieldName, Object value) {
    // The cast holds because GenericJson.set returns this; it keeps chained calls on this class.
    return (PerDayHistoricalGoldSilverPrice) super.set(fieldName, value);
  }

  @Override
  public PerDayHistoricalGoldSilverPrice clone() {
    // Same narrowing as set, so callers need no cast of their own.
    return (PerDayHistoricalGoldSilverPrice) super.clone();
  }

}
