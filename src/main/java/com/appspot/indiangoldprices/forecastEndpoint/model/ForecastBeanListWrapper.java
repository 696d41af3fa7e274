package com.appspot.indiangoldprices.forecastEndpoint.model;

/**
 * Model definition for ForecastBeanListWrapper.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the forecastEndpoint.
 * </p>
 *
 */
public final class ForecastBeanListWrapper extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String forecastDescriptionHtml;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<ForecastBean> list;

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public java.lang.String getForecastDescriptionHtml() {
    return forecastDescriptionHtml;
  }

  /**
   * @param forecastDescriptionHtml forecastDescriptionHtml or {@code null} for none
   */
  public ForecastBeanListWrapper setForecastDescriptionHtml(java.lang.String forecastDescriptionHtml) {
    this.forecastDescriptionHtml = forecastDescriptionHtml;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public java.util.List<ForecastBean> getList() {
    return list;
  }

  /**
   * @param list list or {@code null} for none
   */
  public ForecastBeanListWrapper setList(java.util.List<ForecastBean> list) {
    // The given list is stored as is, so this wrapper and the caller share one list instance.
    this.list = list;
    return this;
  }

  @Override
  public ForecastBeanListWrapper set(String fieldName, Object value) {
    // Narrows GenericJson.set to this type. A name that matches neither keyed field is kept as an
    // unknown key.
    return (ForecastBeanListWrapper) super.set(fieldName, value);
  }

  @Override
  public ForecastBeanListWrapper clone() {
    // The cast holds because super.clone keeps the runtime class.
    return (ForecastBeanListWrapper) super.clone();
  }

  static {
    // references ForecastBean through the data utilities' null placeholder
    com.google.api.client.util.Data.nullOf(ForecastBean.class);
  }

}
