package com.appspot.indiangoldprices.management.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for MCXTradingHoliday.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the management. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class MCXTradingHoliday extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private java.lang.Long date;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean eveningSessionOpen;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime lastUpdatedTime;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String message;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean morningSessionOpen;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getDate() {
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public MCXTradingHoliday setDate(java.lang.Long date) {
    // Because of JsonString, the date is written and read as a quoted JSON string, not a bare
    // number; a null date is left out of the output.
    this.date = date;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getEveningSessionOpen() {
    return eveningSessionOpen;
  }

  /**
   * @param eveningSessionOpen eveningSessionOpen or {@code null} for none
   */
  public MCXTradingHoliday setEveningSessionOpen(java.lang.Boolean eveningSessionOpen) {
    // A null here means the value was absent from the JSON, which differs from false; test for
    // null before unboxing.
    this.eveningSessionOpen = eveningSessionOpen;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  /**
   * @param lastUpdatedTime lastUpdatedTime or {@code null} for none
   */
  public MCXTradingHoliday setLastUpdatedTime(com.google.api.client.util.DateTime lastUpdatedTime) {
    // DateTime is carried in the JSON as an RFC 3339 string.
    this.lastUpdatedTime = lastUpdatedTime;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getMessage() {
    return message;
  }

  /**
   * @param message message or {@code null} for none
   */
  public MCXTradingHoliday setMessage(java.lang.String message) {
    this.message = message;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getMorningSessionOpen() {
    return morningSessionOpen;
  }

  /**
   * @param morningSessionOpen morningSessionOpen or {@code null} for none
   */
  public MCXTradingHoliday setMorningSessionOpen(java.lang.Boolean morningSessionOpen) {
    this.morningSessionOpen = morningSessionOpen;
    return this;
  }

  @Override
  public MCXTradingHoliday set(String fieldName, Object value) {
    // Narrows the return type so chained calls keep MCXTradingHoliday; a name matching a Key field
    // sets that field, any other is kept as an unknown key.
    return (MCXTradingHoliday) super.set(fieldName, value);
  }

  @Override
  public MCXTradingHoliday clone() {
    // The cast holds because clone keeps the runtime class.
    return (MCXTradingHoliday) super.clone();
  }

}
