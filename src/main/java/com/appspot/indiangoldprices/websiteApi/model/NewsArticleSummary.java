package com.appspot.indiangoldprices.websiteApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Model definition for NewsArticleSummary.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Website API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class NewsArticleSummary extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long articleId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private DateTime publishedTime;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String source;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String summary;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String title;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String url;

  /**
   * @return value or {@code null} for none
   */
  public Long getArticleId() {
    // articleId is @JsonString, so it travels as a string like "123" while callers still work with
    // a Long.
    return articleId;
  }

  /**
   * @param articleId articleId or {@code null} for none
   */
  public NewsArticleSummary setArticleId(Long articleId) {
    this.articleId = articleId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getPublishedTime() {
    // publishedTime is RFC 3339 text on the wire and keeps its offset.
    return publishedTime;
  }

  /**
   * @param publishedTime publishedTime or {@code null} for none
   */
  public NewsArticleSummary setPublishedTime(DateTime publishedTime) {
    this.publishedTime = publishedTime;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSource() {
    return source;
  }

  /**
   * @param source source or {@code null} for none
   */
  public NewsArticleSummary setSource(String source) {
    this.source = source;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSummary() {
    return summary;
  }

  /**
   * @param summary summary or {@code null} for none
   */
  public NewsArticleSummary setSummary(String summary) {
    this.summary = summary;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTitle() {
    return title;
  }

  /**
   * @param title title or {@code null} for none
   */
  public NewsArticleSummary setTitle(String title) {
    this.title = title;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUrl() {
    // url is a plain String and is neither parsed nor validated here.
    return url;
  }

  /**
   * @param url url or {@code null} for none
   */
  public NewsArticleSummary setUrl(String url) {
    // The setter returns this for chaining. A null here leaves the key out of the serialized JSON.
    this.url = url;
    return this;
  }

  /**
   * Narrows the return type for chaining. Names that are not fields are kept as extra keys.
   */
  @Override
  public NewsArticleSummary set(String fieldName, Object value) {
    return (NewsArticleSummary) super.set(fieldName, value);
  }

  @Override
  public NewsArticleSummary clone() {
    // The cast holds because super.clone() keeps the runtime class.
    return (NewsArticleSummary) super.clone();
  }

}
