package com.appspot.indiangoldprices.backfillEndpoint.model;

/**
 * Model definition for HistoricalGoldPriceOverrideRecord.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the backfillEndpoint. </p>
 *
 */
public final class HistoricalGoldPriceOverrideRecord extends com.google.api.client.json.GenericJson {

  /**
   * The value returned may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String city;

  /**
   * The value returned may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long date;

  /**
   * The value returned may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String id;

  /**
   * The value returned may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Double silver1KgPrice;

  /**
   * The value returned may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Double t2GoldPrice;

  /**
   * The value returned may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Double t4GoldPrice;

  /**
   * @return value or {@code null} for none
   */
  public String getCity() {
    return city;
  }

  /**
   * @param city city or {@code null} for none
   */
  public HistoricalGoldPriceOverrideRecord setCity(String city) {
    this.city = city;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getDate() {
    // Sent and read as a JSON string because of @JsonString, so a value of 42 travels as "42";
    // this class fixes no unit or epoch for it.
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public HistoricalGoldPriceOverrideRecord setDate(Long date) {
    // Passing null drops the date from the serialized JSON rather than sending an explicit null.
    this.date = date;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public HistoricalGoldPriceOverrideRecord setId(String id) {
    // No format is enforced on the id; any string or null is accepted.
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getSilver1KgPrice() {
    // The prices are stored as given; this class does no unit conversion and no range check.
    return silver1KgPrice;
  }

  /**
   * @param silver1KgPrice silver1KgPrice or {@code null} for none
   */
  public HistoricalGoldPriceOverrideRecord setSilver1KgPrice(Double silver1KgPrice) {
    this.silver1KgPrice = silver1KgPrice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getT2GoldPrice() {
    return t2GoldPrice;
  }

  /**
   * @param t2GoldPrice t2GoldPrice or {@code null} for none
   */
  public HistoricalGoldPriceOverrideRecord setT2GoldPrice(Double t2GoldPrice) {
    this.t2GoldPrice = t2GoldPrice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getT4GoldPrice() {
    return t4GoldPrice;
  }

  /**
   * @param t4GoldPrice t4GoldPrice or {@code null} for none
   */
  public HistoricalGoldPriceOverrideRecord setT4GoldPrice(Double t4GoldPrice) {
    this.t4GoldPrice = t4GoldPrice;
    return this;
  }

  @Override
  public HistoricalGoldPriceOverrideRecord set(String fieldName, Object value) {
    // A name matching no declared field is kept as an extra JSON entry and serialized with the
    // others.
    return (HistoricalGoldPriceOverrideRecord) super.set(fieldName, value);
  }

  @Override
  public HistoricalGoldPriceOverrideRecord clone() {
    // Cast is exact because this class is final and the base clone keeps the runtime type.
    return (HistoricalGoldPriceOverrideRecord) super.clone();
  }

}
