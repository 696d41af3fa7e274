package org.telvania.indiangoldprices.newsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Model definition for NewsArticleFull.
 *
 *
 * <p>
 * This class is implemented by <code>com.google.api.client.json.GenericJson</code>.
 * </p>
 *
 */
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
        // Null when the JSON omits this key. This is the only field that NewsArticleSummary does
        // not also carry.
        return articleContentHtml;
    }

    /**
     * @param articleContentHtml articleContentHtml or {@code null} for none
     */
    public NewsArticleFull setArticleContentHtml(String articleContentHtml) {
        // Setters return this so several fields can be set in one chained expression.
        this.articleContentHtml = articleContentHtml;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getArticleId() {
        return articleId;
    }

    /**
     * @param articleId articleId or {@code null} for none
     */
    public NewsArticleFull setArticleId(Long articleId) {
        // Because of @JsonString, the id travels as a quoted JSON string, so 42 appears as "42".
        // This keeps ids above 2^53 exact for JSON readers that hold numbers as doubles.
        this.articleId = articleId;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public DateTime getPublishedTime() {
        return publishedTime;
    }

    /**
     * @param publishedTime publishedTime or {@code null} for none
     */
    public NewsArticleFull setPublishedTime(DateTime publishedTime) {
        // The client library's DateTime maps to an RFC 3339 timestamp string in the JSON.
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
        return url;
    }

    /**
     * @param url url or {@code null} for none
     */
    public NewsArticleFull setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public NewsArticleFull set(String fieldName, Object value) {
        return (NewsArticleFull) super.set(fieldName, value);
    }

    /**
     * The cast holds because super.clone() returns an object of the same runtime class.
     */
    @Override
    public NewsArticleFull clone() {
        return (NewsArticleFull) super.clone();
    }

}
