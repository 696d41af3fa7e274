package com.appspot.indiangoldprices.management.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for ManagementResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the management. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ManagementResponse extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String message;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getMessage() {
    return message;
  }

  /**
   * @param message message or {@code null} for none
   */
  public ManagementResponse setMessage(java.lang.String message) {
    this.message = message;
    return this;
  }

  @Override
  public ManagementResponse set(String fieldName, Object value) {
    // Narrows the return type for chaining; "message" sets the field, and any other name is kept
    // as an unknown key and serialized with it.
    return (ManagementResponse) super.set(fieldName, value);
  }

  @Override
  public ManagementResponse clone() {
    // The cast holds because clone keeps this object's runtime class.
    return (ManagementResponse) super.clone();
  }

}
