/*
 * Lists news summaries in a tab. When the tab is shown, or the refresh item is tapped,
 * downloadNewsFeedIfRequired either reuses the cached response, if it is younger than ten minutes,
 * or starts a background request. That request uses the remote config root URL and the user's
 * preferred language. On success onPostExecute caches the wrapper and passes it to
 * handleNewsFeedSummaryResponse, which turns each summary into a data holder and replaces the
 * adapter's rows. The adapter binds each row and, on tap, opens the article screen with the title
 * and id extras. myDownloadTask, lastNewsRefreshedTimeMs and cachedNewsSummaries are the shared
 * state, and only one download runs at a time.
 */
package org.telvania.gold.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.telvania.gold.MyApplication;
import org.telvania.gold.R;
import org.telvania.gold.common.Utils;
import org.telvania.indiangoldprices.newsApi.NewsApi;
import org.telvania.indiangoldprices.newsApi.model.NewsArticleSummary;
import org.telvania.indiangoldprices.newsApi.model.NewsArticleSummaryListWrapper;

public class NewsFragment extends LivePricesCommonFragment {
    private final static int NATIVE_AD_PER_NUM_FEED_ITEMS = 15;
    /**
     * Remote config key read by getNativeAdPerNFeedItems.
     */
    private static final String REMOTE_CONFIG_NATIVE_AD_PER_N_NEWS_ITEMS = "native_ad_in_news_feed_per_n_items";

    private AsyncTask<String, Void, NewsArticleSummaryListWrapper> myDownloadTask;
    /**
     * Ten minutes: 10 × 60 × 1000 = 600,000 ms.
     */
    private static final long NEWS_REFRESH_THRESHOLD = 10 * 60 * 1000;
    private static final String BUNDLE_KEY_NEWS_LAST_DOWNLOADED_TIME = "NewsLastDownloadedTime";
    private static final String BUNDLE_KEY_NEWS_SUMMARIES = "NewsSummaries";
    private ProgressBar progressBar;
    private Adapter adapter;
    /**
     * Zero means never downloaded, so the first age check always exceeds the threshold. It is set
     * when a download starts, not when it finishes.
     */
    private long lastNewsRefreshedTimeMs = 0;
    /**
     * The last successful response, redisplayed while it is still fresh.
     */
    private NewsArticleSummaryListWrapper cachedNewsSummaries;

    /**
     * Firebase returns 0 for a long key that has no value.
     */
    private static long getNativeAdPerNFeedItems () {
        return FirebaseRemoteConfig.getInstance().getLong(REMOTE_CONFIG_NATIVE_AD_PER_N_NEWS_ITEMS);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_news_feed, container, false);
        progressBar = (ProgressBar) fragmentView.findViewById(R.id.progress_bar);
        adapter = new Adapter(getContext());
        RecyclerView recyclerView = (RecyclerView) fragmentView.findViewById(R.id.news_feed_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Needed for onCreateOptionsMenu to add the refresh item.
        setHasOptionsMenu(true);
        return fragmentView;
    }

    @Override
    protected void handleFragmentShownToUser() {
        super.handleFragmentShownToUser();
        final View view = getView();
        // With no view yet there is nothing to fill, so no download is started.
        if (view != null) {
            downloadNewsFeedIfRequired(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.news_feed_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == R.id.news_feed_action_refresh) {
            // A forced refresh skips the age check but still respects a running task and the
            // connectivity check.
            downloadNewsFeedIfRequired(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean shouldDownloadNewsFeed(final boolean refresh) {
        // Example: last start 09:00:00 and now 09:10:01 gives 601,000 > 600,000, so it downloads;
        // exactly ten minutes does not.
        if (refresh) {
            return true;
        }
        final long timeDiffMs = System.currentTimeMillis() - lastNewsRefreshedTimeMs;
        return timeDiffMs > NEWS_REFRESH_THRESHOLD;
    }

    private void downloadNewsFeedIfRequired(final boolean refresh) {
        // A task that is pending or running blocks a second one; only a FINISHED task lets a new
        // download start.
        if (myDownloadTask != null && myDownloadTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        // A fresh cache is shown again without touching the network. With no cache, the download
        // proceeds even if the last attempt was recent.
        if (!shouldDownloadNewsFeed(refresh) && cachedNewsSummaries != null) {
            handleNewsFeedSummaryResponse(cachedNewsSummaries);
            return;
        }

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network a toast is shown and the timestamp is left as is, so the next
        // showing tries again.
        if (connectivityManager.getActiveNetworkInfo() == null) {
            Toast.makeText(getContext(), "Please check internet connection.", Toast.LENGTH_LONG).show();
            return;
        }


        myDownloadTask = new AsyncTask<String, Void, NewsArticleSummaryListWrapper>() {
            private Exception exception;

            @Override
            protected void onPostExecute(final NewsArticleSummaryListWrapper newsSummaries) {
                // If the fragment is no longer added, return.
                if (!isAdded()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                if (exception != null) {
                    showErrorAlertToUser(getString(R.string.error)
                            , getString(R.string.news_feed_error));
                } else {
                    // Only successful responses are cached; a failure keeps the previous cache.
                    cachedNewsSummaries = newsSummaries;
                    handleNewsFeedSummaryResponse(newsSummaries);
                }
            }

            @Override
            protected NewsArticleSummaryListWrapper doInBackground(final String... params) {
                // Retrieve service handle.
                try {
                    // Parameter order matches the execute call: root URL first, then the language
                    // name.
                    final String baseUrl = params[0];
                    final String language = params[1];
                    final NewsApi.Builder builder =
                            new NewsApi.Builder(AndroidHttp.newCompatibleTransport(),
                                    new AndroidJsonFactory(), null);

                    builder.setRootUrl(baseUrl);
                    final long startApiBeginTime = System.currentTimeMillis();
                    final NewsApi.GetNewsArticleSummaries getNewsArticleSummaries = builder.build().getNewsArticleSummaries();
                    // The "lang" query parameter is sent only when a language name was resolved.
                    if (language != null) {
                        getNewsArticleSummaries.set("lang", language);
                    }
                    final NewsArticleSummaryListWrapper newsSummaries = getNewsArticleSummaries.execute();
                    final long timeTakenApiMs = System.currentTimeMillis() - startApiBeginTime;
                    Utils.addTimingMetric(getApplication()
                            , this.getClass().getName(), "news_feed", "news_feed_download_time_ms", timeTakenApiMs);
                    return newsSummaries;
                } catch (final IOException exception) {
                    // The failure goes to crash reporting and is also kept for the error dialog.
                    FirebaseCrashlytics.getInstance().recordException(exception);
                    this.exception = exception;
                    return null;
                }
            }
        };
        // Checked again before touching the spinner; if the fragment is detached, the task object
        // is created but never run.
        if (!isAdded()) return;
        progressBar.setVisibility(View.VISIBLE);
        // Set at start, so a failed attempt still counts as fresh for ten minutes. An older cache,
        // if any, is then shown in the meantime; with no cache the next call downloads again.
        lastNewsRefreshedTimeMs = System.currentTimeMillis();

        String language = Utils.getPreferredLanguageCode(getContext());
        // The code is converted to a name because the service receives the name.
        language = Utils.convertLanguageCodeToName(language);
        final String baseUrl =
                FirebaseRemoteConfig.getInstance().getString("gae_root_url");
        myDownloadTask.execute(baseUrl, language);
    }

    private void handleNewsFeedSummaryResponse(final NewsArticleSummaryListWrapper newsSummaries) {
        final List<NewsFeedItemDataHolder> data = new ArrayList<>();
        // A null wrapper or list leaves the adapter's rows unchanged.
        if (newsSummaries != null && newsSummaries.getList() != null) {
            for (final NewsArticleSummary newsArticleSummary : newsSummaries.getList()) {
                final NewsFeedItemDataHolder dataHolder = new NewsFeedItemDataHolder();
                // The long id becomes text for the intent extra; NewsArticleActivity parses it
                // back.
                dataHolder.setArticleId(Long.toString(newsArticleSummary.getArticleId()));
                dataHolder.setTitle(newsArticleSummary.getTitle());
                dataHolder.setUrl(newsArticleSummary.getUrl());
                dataHolder.setSummary(newsArticleSummary.getSummary());
                dataHolder.setSource(newsArticleSummary.getSource());
                // Each summary must carry a published time, because getValue is called on it.
                final long time = newsArticleSummary.getPublishedTime().getValue();
                final Date date = new Date(time);
                dataHolder.setPublishedTime(date);
                data.add(dataHolder);
            }

            // The old rows are cleared before the new ones are added, and a full rebind follows.
            adapter.clear();
            adapter.addItems(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Base view and data types let the adapter hold rows of more than one kind; only news items
     * exist here.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(final View itemView) {
            super(itemView);
        }
    }

    private static class DataHolder {
    }

    private static class Adapter extends RecyclerView.Adapter<ViewHolder> {
        private static final int NEWS_FEED_TYPE_DATA = 0;

        /**
         * Stored as the base type; onBindViewHolder casts each entry back to
         * NewsFeedItemDataHolder.
         */
        private List<DataHolder> data = new ArrayList<>();
        private final Context context;

        public Adapter(@NonNull final Context context) {
            this.context = context;
        }

        public void addItem(@NonNull final NewsFeedItemDataHolder newsFeedItemDataHolder) {
            data.add(newsFeedItemDataHolder);
        }

        @Override
        public int getItemViewType(final int position) {
            return NEWS_FEED_TYPE_DATA;
        }

        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            switch (viewType) {
                case NEWS_FEED_TYPE_DATA: {
                    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.newsfeed_item, parent, false);
                    return new NewsFeedItemViewHolder(v);
                }
                // Reached only for types getItemViewType never returns.
                default:
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            if (viewHolder instanceof NewsFeedItemViewHolder) {
                final NewsFeedItemViewHolder newsFeedItemViewHolder = (NewsFeedItemViewHolder) viewHolder;
                final NewsFeedItemDataHolder dataHolder = (NewsFeedItemDataHolder) data.get(position);
                newsFeedItemViewHolder.updateContent(dataHolder.getTitle(), dataHolder.getPublishedTime(), dataHolder.getSource());
                Resources.Theme theme = context.getTheme();
                TypedArray a = theme.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
                final int backgroundColor = a.getColor(0, 0x00FF00FF);
                // The listener is set again on every bind, so a recycled row opens the article for
                // its current position.
                newsFeedItemViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        final Intent intent = new Intent(context, NewsArticleActivity.class);
                        // Only the title and id are passed; the article screen downloads the rest.
                        intent.putExtra(NewsArticleActivity.EXTRA_NEWS_TITLE, dataHolder.getTitle());
                        intent.putExtra(NewsArticleActivity.EXTRA_NEWS_ARTICLE_ID, dataHolder.articleId);
                        // this.getClass() here names the anonymous listener class, not the
                        // fragment.
                        Utils.addEventMetric((MyApplication) context.getApplicationContext(), this.getClass().getName(), "news_feed", "news_article_clicked_in_feed", dataHolder.articleId);
                        context.startActivity(intent);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public void addItems(@NonNull final List<NewsFeedItemDataHolder> dataHolders) {
            for (final NewsFeedItemDataHolder dataHolder : dataHolders) {
                addItem(dataHolder);
            }
        }

        public void clear() {
            data.clear();
        }
    }


    /**
     * Row data copied from one summary. The feed fills it through the setters; summary and url are
     * stored alongside the displayed fields.
     */
    private static class NewsFeedItemDataHolder extends DataHolder {
        private String title;
        private Date publishedTime;
        private String source;
        private String summary;
        private String url;
        private String articleId;

        public NewsFeedItemDataHolder(final String title, final Date publishedTime, final String source) {
            this.title = title;
            this.publishedTime = publishedTime;
            this.source = source;
        }

        public NewsFeedItemDataHolder() {
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(final String summary) {
            this.summary = summary;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(final String articleId) {
            this.articleId = articleId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(final String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(final String title) {
            this.title = title;
        }

        public Date getPublishedTime() {
            return publishedTime;
        }

        public void setPublishedTime(final Date publishedTime) {
            this.publishedTime = publishedTime;
        }

        public String getSource() {
            return source;
        }

        public void setSource(final String source) {
            this.source = source;
        }
    }

    private static class NewsFeedItemViewHolder extends ViewHolder {
        /**
         * One formatter shared by all rows and used only while binding on the main thread.
         */
        private static final DateFormat PUBLISHED_TIME_FORMAT = new SimpleDateFormat("dd MMM hh:mm aa", Locale.US);

        private final TextView titleTextView;
        private final TextView dateAndTimeTextView;
        private final TextView sourceTextView;
        private final View rootView;

        public NewsFeedItemViewHolder(@NonNull final View itemView) {
            super(itemView);
            // The inner layout, not itemView itself, receives the row's click listener.
            rootView = itemView.findViewById(R.id.news_feed_item_layout);
            titleTextView = (TextView) itemView.findViewById(R.id.title);
            dateAndTimeTextView = (TextView) itemView.findViewById(R.id.dateAndTime);
            sourceTextView = (TextView) itemView.findViewById(R.id.source);
        }

        public void updateContent(final String title, final Date publishedTime, final String source) {
            titleTextView.setText(title);
            sourceTextView.setText(source);
            // The date must be non-null. For example, 5 March 14:30 in the device's time zone
            // shows as "05 Mar 02:30 PM".
            String dateAndTimeText = PUBLISHED_TIME_FORMAT.format(publishedTime);
            dateAndTimeTextView.setText(dateAndTimeText);
        }
    }



}
