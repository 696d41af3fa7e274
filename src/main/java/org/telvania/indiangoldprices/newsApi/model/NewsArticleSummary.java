package org.telvania.indiangoldprices.newsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Model definition for NewsArticleSummary.
 *
 *
 * <p>
 * This class is implemented by <code>com.google.api.client.json.GenericJson</code>.
 * </p>
 */
public final class NewsArticleSummary extends GenericJson {

    /**
     * This class has the same fields as NewsArticleFull except articleContentHtml, and any of them
     * may be null. The id is read and written as a quoted JSON string rather than a number, so
     * large values stay exact.
     */
    @JsonString
    @Key
    private Long articleId;

    /**
     * Maps to an RFC 3339 timestamp string in the JSON.
     */
    @Key
    private DateTime publishedTime;

    @Key
    private String source;

    @Key
    private String summary;

    @Key
    private String title;

    @Key
    private String url;

    /**
     * @return value or {@code null} for none
     */
    public Long getArticleId() {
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
        return url;
    }

    /**
     * @param url url or {@code null} for none
     */
    public NewsArticleSummary setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public NewsArticleSummary set(String fieldName, Object value) {
        return (NewsArticleSummary) super.set(fieldName, value);
    }

    /**
     * The cast holds because super.clone() keeps the runtime class.
     */
    @Override
    public NewsArticleSummary clone() {
        return (NewsArticleSummary) super.clone();
    }

}
