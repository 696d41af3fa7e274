package com.appspot.indiangoldprices.backfillEndpoint.model;

/**
 * Model definition for HistoricalGoldSilverPrices.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the backfillEndpoint. </p>
 *
 */
public final class HistoricalGoldSilverPrices extends com.google.api.client.json.GenericJson {

  /**
   * The value returned may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String city;

  /**
   * The value returned may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<PerDayHistoricalGoldSilverPrice> historicalPrices;

  /**
   * @return value or {@code null} for none
   */
  public String getCity() {
    return city;
  }

  /**
   * @param city city or {@code null} for none
   */
  public HistoricalGoldSilverPrices setCity(String city) {
    this.city = city;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<PerDayHistoricalGoldSilverPrice> getHistoricalPrices() {
    // Returns the stored list itself, so changes made through it change this object.
    return historicalPrices;
  }

  /**
   * @param historicalPrices historicalPrices or {@code null} for none
   */
  public HistoricalGoldSilverPrices setHistoricalPrices(java.util.List<PerDayHistoricalGoldSilverPrice> historicalPrices) {
    // Keeps the caller's list reference; later changes to that list show up when this object is
    // serialized.
    this.historicalPrices = historicalPrices;
    return this;
  }

  @Override
  public HistoricalGoldSilverPrices set(String fieldName, Object value) {
    // A name matching no declared field is kept as an extra JSON entry.
    return (HistoricalGoldSilverPrices) super.set(fieldName, value);
  }

  @Override
  public HistoricalGoldSilverPrices clone() {
    // Cast is exact because this class is final and the base clone keeps the runtime type.
    return (HistoricalGoldSilverPrices) super.clone();
  }

}
