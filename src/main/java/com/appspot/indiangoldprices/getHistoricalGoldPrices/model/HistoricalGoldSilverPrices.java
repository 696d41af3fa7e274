package com.appspot.indiangoldprices.getHistoricalGoldPrices.model;

/**
 * Model definition for HistoricalGoldSilverPrices.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class HistoricalGoldSilverPrices extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String city;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<PerDayHistoricalGoldSilverPrice> historicalPrices;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCity() {
    return city;
  }

  /**
   * @param city city or {@code null} for none
   */
  public HistoricalGoldSilverPrices setCity(java.lang.String city) {
    this.city = city;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<PerDayHistoricalGoldSilverPrice> getHistoricalPrices() {
    // Returns the stored list itself, not a copy, so changes through it change this object; null
    // when the JSON had no historicalPrices field.
    return historicalPrices;
  }

  /**
   * @param historicalPrices historicalPrices or {@code null} for none
   */
  public HistoricalGoldSilverPrices setHistoricalPrices(java.util.List<PerDayHistoricalGoldSilverPrice> historicalPrices) {
    this.historicalPrices = historicalPrices;
    return this;
  }

  @Override
  public HistoricalGoldSilverPrices set(String fieldName, Object value) {
    // The cast holds because GenericJson.set returns this; the override only narrows the type so
    // chained calls stay on this class.
    return (HistoricalGoldSilverPrices) super.set(fieldName, value);
  }

  @Override
  public HistoricalGoldSilverPrices clone() {
    // Same narrowing as set, so callers need no cast of their own.
    return (HistoricalGoldSilverPrices) super.clone();
  }

}
