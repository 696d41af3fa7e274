package com.appspot.indiangoldprices.websiteApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for ForecastBeanListWrapper.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Website API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ForecastBeanListWrapper extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String forecastDescriptionHtml;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<ForecastBean> list;
  static {
    // keeps the ForecastBean element class referenced
    Data.nullOf(ForecastBean.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public String getForecastDescriptionHtml() {
    // The HTML text is returned exactly as received and is not escaped or checked here.
    return forecastDescriptionHtml;
  }

  /**
   * @param forecastDescriptionHtml forecastDescriptionHtml or {@code null} for none
   */
  public ForecastBeanListWrapper setForecastDescriptionHtml(String forecastDescriptionHtml) {
    this.forecastDescriptionHtml = forecastDescriptionHtml;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<ForecastBean> getList() {
    // This returns the stored list itself, not a copy. It is null when the key was absent, and
    // elements keep the order of the JSON array.
    return list;
  }

  /**
   * @param list list or {@code null} for none
   */
  public ForecastBeanListWrapper setList(List<ForecastBean> list) {
    // The caller's list is stored as given.
    this.list = list;
    return this;
  }

  /**
   * Narrows the return type for chaining. Unknown names become extra keys.
   */
  @Override
  public ForecastBeanListWrapper set(String fieldName, Object value) {
    return (ForecastBeanListWrapper) super.set(fieldName, value);
  }

  @Override
  public ForecastBeanListWrapper clone() {
    // The cast holds because super.clone() keeps the runtime class.
    return (ForecastBeanListWrapper) super.clone();
  }

}
