package com.appspot.indiangoldprices.backfillEndpoint.model;

/**
 * Model definition for OverrideHolder.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the backfillEndpoint. </p>
 *
 */
public final class OverrideHolder extends com.google.api.client.json.GenericJson {

  /**
   * The value returned may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<HistoricalGoldPriceOverrideRecord> records;
  static {
    // keeps HistoricalGoldPriceOverrideRecord referenced so it is not stripped out
    com.google.api.client.util.Data.nullOf(HistoricalGoldPriceOverrideRecord.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<HistoricalGoldPriceOverrideRecord> getRecords() {
    // Returns the stored list itself; null and an empty list are different, since null omits the
    // key from the JSON.
    return records;
  }

  /**
   * @param records records or {@code null} for none
   */
  public OverrideHolder setRecords(java.util.List<HistoricalGoldPriceOverrideRecord> records) {
    // Keeps the caller's list reference, so later changes to that list are serialized too.
    this.records = records;
    return this;
  }

  @Override
  public OverrideHolder set(String fieldName, Object value) {
    // Narrows the return type for chaining; an unknown name becomes an extra JSON entry.
    return (OverrideHolder) super.set(fieldName, value);
  }

  @Override
  public OverrideHolder clone() {
    // Cast is exact because this class is final and the base clone keeps the runtime type.
    return (OverrideHolder) super.clone();
  }

}
