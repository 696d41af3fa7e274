package com.appspot.indiangoldprices.backfillEndpoint.model;

/**
 * Model definition for PerDayHistoricalGoldSilverPrice.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the backfillEndpoint. </p>
 *
 */
public final class PerDayHistoricalGoldSilverPrice extends com.google.api.client.json.GenericJson {

  /**
   * The value returned may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime date;

  /**
   * The value returned may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Double silverPricePerKg;

  /**
   * The value returned may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Double t2GoldPricePerGram;

  /**
   * The value returned may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Double t4GoldPricePerGram;

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getDate() {
    // The date is a DateTime read from an RFC 3339 string, unlike the Long date in
    // HistoricalGoldPriceOverrideRecord.
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public PerDayHistoricalGoldSilverPrice setDate(com.google.api.client.util.DateTime date) {
    // Passing null drops the date from the serialized JSON.
    this.date = date;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getSilverPricePerKg() {
    // Stored exactly as received; the field names mark silver per kg and gold per gram, but this
    // class converts nothing.
    return silverPricePerKg;
  }

  /**
   * @param silverPricePerKg silverPricePerKg or {@code null} for none
   */
  public PerDayHistoricalGoldSilverPrice setSilverPricePerKg(Double silverPricePerKg) {
    this.silverPricePerKg = silverPricePerKg;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getT2GoldPricePerGram() {
    return t2GoldPricePerGram;
  }

  /**
   * @param t2GoldPricePerGram t2GoldPricePerGram or {@code null} for none
   */
  public PerDayHistoricalGoldSilverPrice setT2GoldPricePerGram(Double t2GoldPricePerGram) {
    this.t2GoldPricePerGram = t2GoldPricePerGram;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getT4GoldPricePerGram() {
    return t4GoldPricePerGram;
  }

  /**
   * @param t4GoldPricePerGram t4GoldPricePerGram or {@code null} for none
   */
  public PerDayHistoricalGoldSilverPrice setT4GoldPricePerGram(Double t4GoldPricePerGram) {
    this.t4GoldPricePerGram = t4GoldPricePerGram;
    return this;
  }

  @Override
  public PerDayHistoricalGoldSilverPrice set(String fieldName, Object value) {
    // A name matching no declared field is kept as an extra JSON entry.
    return (PerDayHistoricalGoldSilverPrice) super.set(fieldName, value);
  }

  @Override
  public PerDayHistoricalGoldSilverPrice clone() {
    // Cast is exact because this class is final and the base clone keeps the runtime type.
    return (PerDayHistoricalGoldSilverPrice) super.clone();
  }

}
