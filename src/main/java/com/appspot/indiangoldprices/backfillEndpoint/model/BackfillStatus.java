package com.appspot.indiangoldprices.backfillEndpoint.model;

/**
 * Model definition for BackfillStatus.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the backfillEndpoint. </p>
 *
 */
public final class BackfillStatus extends com.google.api.client.json.GenericJson {

  /**
   * The value returned may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String message;

  /**
   * @return value or {@code null} for none
   */
  public String getMessage() {
    return message;
  }

  /**
   * @param message message or {@code null} for none
   */
  public BackfillStatus setMessage(String message) {
    this.message = message;
    return this;
  }

  @Override
  public BackfillStatus set(String fieldName, Object value) {
    // Narrows the return type for chaining; a name matching no declared field is kept as an extra
    // JSON entry.
    return (BackfillStatus) super.set(fieldName, value);
  }

  @Override
  public BackfillStatus clone() {
    // Cast is exact because this class is final and the base clone keeps the runtime type.
    return (BackfillStatus) super.clone();
  }

}
