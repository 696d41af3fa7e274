package com.appspot.indiangoldprices.mcxRealtimePricesEndpoint.model;

/**
 * Java data model class that is parsed from and serialized to the JSON of the MCX realtime
 * prices endpoint.
 * 
 * <p> This model holds the next expiry date </p>
 *
 */
public final class NextExpiryDateResult extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime expiry;

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getExpiry() {
    // Null when the response carries no expiry. Check before comparing or formatting the DateTime.
    return expiry;
  }

  /**
   * @param expiry expiry or {@code null} for none
   */
  public NextExpiryDateResult setExpiry(com.google.api.client.util.DateTime expiry) {
    this.expiry = expiry;
    return this;
  }

  @Override
  public NextExpiryDateResult set(String fieldName, Object value) {
    return (NextExpiryDateResult) super.set(fieldName, value);
  }

  @Override
  public NextExpiryDateResult clone() {
    return (NextExpiryDateResult) super.clone();
  }

}
