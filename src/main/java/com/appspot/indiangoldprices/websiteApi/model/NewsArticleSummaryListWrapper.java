package com.appspot.indiangoldprices.websiteApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for NewsArticleSummaryListWrapper.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Website API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class NewsArticleSummaryListWrapper extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<NewsArticleSummary> list;
  static {
    // keeps the NewsArticleSummary element class referenced
    Data.nullOf(NewsArticleSummary.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public List<NewsArticleSummary> getList() {
    // This returns the stored list itself, not a copy. It is null when the key was absent, and
    // elements keep the order of the JSON array.
    return list;
  }

  /**
   * @param list list or {@code null} for none
   */
  public NewsArticleSummaryListWrapper setList(List<NewsArticleSummary> list) {
    // The caller's list is stored as given.
    this.list = list;
    return this;
  }

  /**
   * These overrides only narrow the return type.
   */
  @Override
  public NewsArticleSummaryListWrapper set(String fieldName, Object value) {
    return (NewsArticleSummaryListWrapper) super.set(fieldName, value);
  }

  @Override
  public NewsArticleSummaryListWrapper clone() {
    return (NewsArticleSummaryListWrapper) super.clone();
  }

}
