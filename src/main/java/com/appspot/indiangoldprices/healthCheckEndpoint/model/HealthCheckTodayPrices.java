package com.appspot.indiangoldprices.healthCheckEndpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for HealthCheckTodayPrices.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class HealthCheckTodayPrices extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String message;

  /**
   * @return value or {@code null} for none
   */
  public String getMessage() {
    // Null when the response carries no message property.
    return message;
  }

  /**
   * @param message message or {@code null} for none
   */
  public HealthCheckTodayPrices setMessage(String message) {
    this.message = message;
    return this;
  }

  /**
   * Only narrows the return type. Unknown names are kept as extra JSON keys.
   */
  @Override
  public HealthCheckTodayPrices set(String fieldName, Object value) {
    return (HealthCheckTodayPrices) super.set(fieldName, value);
  }

  @Override
  public HealthCheckTodayPrices clone() {
    // The cast holds because super.clone keeps the runtime class.
    return (HealthCheckTodayPrices) super.clone();
  }

}
