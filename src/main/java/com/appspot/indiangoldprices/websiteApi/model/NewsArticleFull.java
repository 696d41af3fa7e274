package com.appspot.indiangoldprices.websiteApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Model definition for NewsArticleFull.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Website API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class NewsArticleFull extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String articleContentHtml;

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
  public String getArticleContentHtml() {
    // This model repeats the fields of NewsArticleSummary and adds this HTML body. The body is
    // returned exactly as received, with no escaping or checking here.
    return articleContentHtml;
  }

  /**
   * @param articleContentHtml articleContentHtml or {@code null} for none
   */
  public NewsArticleFull setArticleContentHtml(String articleContentHtml) {
    this.articleContentHtml = articleContentHtml;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getArticleId() {
    // articleId is @JsonString, so it is sent as a quoted decimal string such as "123" and stays
    // exact beyond the range of a double.
    return articleId;
  }

  /**
   * @param articleId articleId or {@code null} for none
   */
  public NewsArticleFull setArticleId(Long articleId) {
    this.articleId = articleId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getPublishedTime() {
    // DateTime is carried as RFC 3339 text and keeps the offset it was parsed with.
    return publishedTime;
  }

  /**
   * @param publishedTime publishedTime or {@code null} for none
   */
  public NewsArticleFull setPublishedTime(DateTime publishedTime) {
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
  public NewsArticleFull setSource(String source) {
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
  public NewsArticleFull setSummary(String summary) {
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
  public NewsArticleFull setTitle(String title) {
    this.title = title;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUrl() {
    // url is kept as a plain String and is not parsed or validated here.
    return url;
  }

  /**
   * @param url url or {@code null} for none
   */
  public NewsArticleFull setUrl(String url) {
    this.url = url;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class. Unknown names are stored as extra
   * keys.
   */
  @Override
  public NewsArticleFull set(String fieldName, Object value) {
    return (NewsArticleFull) super.set(fieldName, value);
  }

  @Override
  public NewsArticleFull clone() {
    // super.clone() yields this same runtime class, so the cast cannot fail.
    return (NewsArticleFull) super.clone();
  }

}
