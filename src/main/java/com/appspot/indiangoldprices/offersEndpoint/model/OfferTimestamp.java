package com.appspot.indiangoldprices.offersEndpoint.model;

/**
 * Model definition for OfferTimestamp. JSON: {@code {"value":"<epoch milliseconds>"}}.
 */
public final class OfferTimestamp extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private java.lang.Long value;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getValue() {
    return value;
  }

}
