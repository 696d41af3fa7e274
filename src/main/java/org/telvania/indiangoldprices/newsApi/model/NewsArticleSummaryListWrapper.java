package org.telvania.indiangoldprices.newsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for NewsArticleSummaryListWrapper.
 *
 *
 * <p>
 * This class is implemented by <code>com.google.api.client.json.GenericJson</code>.
 * </p>
 *
 */
public final class NewsArticleSummaryListWrapper extends GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private List<NewsArticleSummary> list;

    /**
     * @return value or {@code null} for none
     */
    public List<NewsArticleSummary> getList() {
        // Null rather than empty when the JSON has no "list" key, so check it before iterating.
        return list;
    }

    /**
     * @param list list or {@code null} for none
     */
    public NewsArticleSummaryListWrapper setList(List<NewsArticleSummary> list) {
        this.list = list;
        return this;
    }

    /**
     * Narrows the return type so chained calls stay typed as this wrapper.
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
