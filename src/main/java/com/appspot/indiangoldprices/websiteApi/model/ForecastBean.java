package com.appspot.indiangoldprices.websiteApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for ForecastBean.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Website API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ForecastBean extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long date;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Double forecast;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Double forecastMax;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Double forecastMin;

  /**
   * @return value or {@code null} for none
   */
  public Long getDate() {
    // date is a Long sent as a JSON string, not a DateTime as in the other models, so it arrives
    // as a plain number.
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public ForecastBean setDate(Long date) {
    this.date = date;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getForecast() {
    // forecast, forecastMax and forecastMin are set independently. Nothing here checks that
    // forecastMin is no greater than forecast, or that forecast is no greater than forecastMax.
    return forecast;
  }

  /**
   * @param forecast forecast or {@code null} for none
   */
  public ForecastBean setForecast(Double forecast) {
    this.forecast = forecast;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getForecastMax() {
    return forecastMax;
  }

  /**
   * @param forecastMax forecastMax or {@code null} for none
   */
  public ForecastBean setForecastMax(Double forecastMax) {
    this.forecastMax = forecastMax;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getForecastMin() {
    return forecastMin;
  }

  /**
   * @param forecastMin forecastMin or {@code null} for none
   */
  public ForecastBean setForecastMin(Double forecastMin) {
    this.forecastMin = forecastMin;
    return this;
  }

  /**
   * Narrows the return type for chaining. Names that are not fields are kept as extra keys.
   */
  @Override
  public ForecastBean set(String fieldName, Object value) {
    return (ForecastBean) super.set(fieldName, value);
  }

  @Override
  public ForecastBean clone() {
    // super.clone() yields this same runtime class, so the cast cannot fail.
    return (ForecastBean) super.clone();
  }

}
