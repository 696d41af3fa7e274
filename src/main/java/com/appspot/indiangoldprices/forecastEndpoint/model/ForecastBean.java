package com.appspot.indiangoldprices.forecastEndpoint.model;

/**
 * Model definition for ForecastBean.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the forecastEndpoint.
 * </p>
 *
 */
public final class ForecastBean extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private java.lang.Long date;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Double forecast;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Double forecastMax;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Double forecastMin;

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public java.lang.Long getDate() {
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public ForecastBean setDate(java.lang.Long date) {
    // The field's @JsonString annotation makes the date travel in JSON as a quoted string, which
    // is read back into this Long.
    this.date = date;
    // Setters return this so calls can be chained, and null clears the field.
    return this;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public java.lang.Double getForecast() {
    return forecast;
  }

  /**
   * @param forecast forecast or {@code null} for none
   */
  public ForecastBean setForecast(java.lang.Double forecast) {
    this.forecast = forecast;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public java.lang.Double getForecastMax() {
    return forecastMax;
  }

  /**
   * @param forecastMax forecastMax or {@code null} for none
   */
  public ForecastBean setForecastMax(java.lang.Double forecastMax) {
    this.forecastMax = forecastMax;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public java.lang.Double getForecastMin() {
    return forecastMin;
  }

  /**
   * @param forecastMin forecastMin or {@code null} for none
   */
  public ForecastBean setForecastMin(java.lang.Double forecastMin) {
    this.forecastMin = forecastMin;
    return this;
  }

  @Override
  public ForecastBean set(String fieldName, Object value) {
    // Narrows GenericJson.set to this type so chaining keeps working. A name that matches no keyed
    // field is kept as an unknown key, not dropped.
    return (ForecastBean) super.set(fieldName, value);
  }

  @Override
  public ForecastBean clone() {
    // The cast holds because super.clone keeps the runtime class of this object.
    return (ForecastBean) super.clone();
  }

}
