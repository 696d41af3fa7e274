/*
 * Shows a single news article. onCreate sets up the toolbar, WebView, text views and ads, then
 * handleIncomingIntent fills in the title, source and time from extras. The article id comes from
 * an extra or from the last path segment of a VIEW link, and it starts a background download. That
 * task reads the service root URL from remote config and fetches the full article. On the main
 * thread it either shows an error dialog or passes the result to handleArticleResponse, which
 * overwrites only the fields the server returned. The title field is shared by the title updates
 * and the share action. Back and up depend on whether the intent carried the title extra, which
 * the feed sets: if so the screen closes, possibly after an interstitial; if not, the main prices
 * screen is opened.
 */
package org.telvania.gold.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.telvania.gold.MyApplication;
import org.telvania.gold.R;
import org.telvania.gold.common.AdUtils;
import org.telvania.gold.common.Utils;
import org.telvania.indiangoldprices.newsApi.NewsApi;
import org.telvania.indiangoldprices.newsApi.model.NewsArticleFull;

public class NewsArticleActivity extends BaseActivity {

    /**
     * Intent extra keys. The feed sets the title and id. The source, and the published time as
     * epoch milliseconds in a long, are read only when present.
     */
    public static final String EXTRA_NEWS_TITLE = "NewsTitle";
    public static final String EXTRA_NEWS_ARTICLE_ID = "NewsArticleId";
    public static final String EXTRA_PUBLISHED_TIME = "PublishedTime";
    public static final String EXTRA_SOURCE = "Source";
    /**
     * This shared formatter is used only from main-thread callbacks here (intent handling and
     * onPostExecute). For example, 5 March 14:30 in the device's time zone becomes "05 Mar 02:30
     * PM".
     */
    private static final DateFormat PUBLISHED_TIME_FORMAT =
            new SimpleDateFormat("dd MMM hh:mm aa", Locale.US);

    private TextView newsTitleTextView;
    private WebView newsContent;
    private ProgressBar progressBar;
    private String title;
    /**
     * Kept so onDestroy can cancel it; each call to fetchAndPopulateNewsData replaces it.
     */
    private AsyncTask<Long, Void, NewsArticleFull> myDownloadTask;
    private TextView sourceTextView;
    private TextView publishTimeTextView;
    /**
     * Kept as text, taken from the extra or the link's last segment, and used for the share link
     * and metrics. It is parsed to a long only when the download starts.
     */
    private String articleId;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.news_article_activity);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle(R.string.title_news);
        }
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        newsTitleTextView = (TextView) findViewById(R.id.news_title);

        newsContent = (WebView) findViewById(R.id.news_content);
        initializeWebView();
        publishTimeTextView = (TextView) findViewById(R.id.publishTime);
        sourceTextView = (TextView) findViewById(R.id.source);

        initAds();

        handleIncomingIntent(getIntent());
    }

    private void initializeWebView() {
        // Tapped links load inside this same view and show the spinner. onPageFinished hides it
        // again, including after the article HTML from updateNewsContent has loaded.
        newsContent.setWebViewClient((new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                view.loadUrl(url);
                progressBar.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public void onLoadResource(final WebView view, final String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
            }
        }));
    }

    private void initAds() {
        // Banner and interstitial are both set up only when ads should show. The strings are key
        // names handed to the base class.
        if (AdUtils.shouldDisplayAds(this)) {
            initializeBannerAd();
            super.initializeInterstitialAd("ad_unit_news_screen_interstitial_use_adx",
                    "ad_unit_news_screen_interstitial_admob_id", "ad_unit_news_screen_interstitial_adx_id");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.news_article_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.action_share) {
            handleShareAction();
            return true;
        } else if (id == android.R.id.home) {
            final Intent intent = getIntent();
            if (intent.hasExtra(EXTRA_NEWS_TITLE)) {
                if (!displayInterstitial()) finish();
                return true;
            } else
                startActivity(new Intent(this, IndianGoldPricesActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        final Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_NEWS_TITLE)) {
            // Back first walks back through pages opened inside the WebView; the activity is left
            // only once that history is empty.
            if (newsContent != null && newsContent.canGoBack()) {
                newsContent.goBack();
            } else {
                // When the base class reports an interstitial was shown, the activity is not
                // finished here.
                if (displayInterstitial())
                    return;
                else
                    finish();
            }
        } else
            startActivity(new Intent(this, IndianGoldPricesActivity.class));
    }

    private void initializeBannerAd() {
        final ViewGroup viewGroup = (ViewGroup) findViewById(R.id.news_article_ad_layout);
        if (!AdUtils.shouldDisplayAds(this)) {
            viewGroup.setVisibility(View.GONE);
            return;
        }

        requestBannerAd(viewGroup,
                "ad_unit_news_screen_banner_use_adx",
                "ad_unit_news_screen_banner_admob_id",
                "ad_unit_news_screen_banner_adx_id"
        );
    }

    /**
     * Callers treat a true result as "an interstitial was shown" and skip their own finish().
     */
    private boolean displayInterstitial() {
        return super.displayInterstitialAd(true, true);
    }

    private void handleShareAction() {
        // The share is logged with the article id before the chooser opens.
        Utils.addEventMetric((MyApplication) getApplication(), this.getClass().getName(), "news_feed", "share_news_article", articleId);
        final String newsArticleUrl = "https://app.example/deeplinks/news/" + articleId;
        // Falls back to a generic title when none is known yet, for example when opened from a
        // link before the download has finished.
        final String title = this.title == null ? getString(R.string.news_article_title) : this.title;
        // The text is the title, a blank line, then the app link for this id; for example, id 42
        // gives a link ending in /news/42.
        final String shareText = title + "\n \n" + newsArticleUrl;
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_with)));
    }

    private void handleIncomingIntent(final Intent intent) {
        if (intent.hasExtra(EXTRA_NEWS_TITLE)) {
            updateNewsArticleTitle(intent.getStringExtra(EXTRA_NEWS_TITLE));
        }
        if (intent.hasExtra(EXTRA_SOURCE)) {
            sourceTextView.setText(intent.getStringExtra(EXTRA_SOURCE));
        }
        if (intent.hasExtra(EXTRA_PUBLISHED_TIME)) {
            // If the extra exists but is not a long, the default -1 comes back and is shown as the
            // time just before the epoch.
            final long milliseconds = intent.getLongExtra(EXTRA_PUBLISHED_TIME, -1);
            final Date publishedTime = new Date(milliseconds);
            updatePublishedTime(publishedTime);
        }
        // An id extra takes precedence over a VIEW link. With neither, nothing is downloaded and
        // only the extras are shown.
        if (intent.hasExtra(EXTRA_NEWS_ARTICLE_ID)) {
            articleId = intent.getStringExtra(EXTRA_NEWS_ARTICLE_ID);
            fetchAndPopulateNewsData(articleId);
        } else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            final String dataUrl = intent.getDataString();
            // The id is the text after the last slash: ".../news/42" gives "42". A trailing slash
            // gives "", which fails to parse later and brings up the invalid-id dialog.
            articleId = dataUrl.substring(dataUrl.lastIndexOf("/") + 1);
            fetchAndPopulateNewsData(articleId);
            Utils.addEventMetric((MyApplication) getApplication(), this.getClass().getName(), "news_feed", "incoming_news_link", articleId);
        }
    }

    private void updateNewsArticleTitle(final String newsArticleTitle) {
        newsTitleTextView.setText(newsArticleTitle);
        // Keeps the field in step with the screen so sharing uses the latest title.
        this.title = newsArticleTitle;
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(newsArticleTitle);
        }
    }

    private void updatePublishedTime(final Date publishedTime) {
        // Formats in the device's default time zone.
        publishTimeTextView.setText(PUBLISHED_TIME_FORMAT.format(publishedTime));
    }

    @Override
    protected void onDestroy() {
        // A download still running is cancelled, so it no longer updates this screen.
        if (myDownloadTask != null) {
            myDownloadTask.cancel(true);
        }
        super.onDestroy();
    }

    private void fetchAndPopulateNewsData(final String articleId) {
        myDownloadTask = new AsyncTask<Long, Void, NewsArticleFull>() {
            // Carries an IOException from the background thread to onPostExecute; null there means
            // success.
            private Exception exception;

            @Override
            protected void onPostExecute(final NewsArticleFull newsArticle) {
                // Runs on the main thread and hides the spinner on both outcomes.
                progressBar.setVisibility(View.GONE);
                if (exception != null) {
                    showErrorAlertToUser(getString(R.string.error)
                            , getString(R.string.news_article_error));
                } else {
                    handleArticleResponse(newsArticle);
                }
            }

            @Override
            protected NewsArticleFull doInBackground(final Long... params) {
                // A fresh client is built on each download; the null third argument means no
                // request initializer.
                final NewsApi.Builder builder = new NewsApi.Builder(AndroidHttp.newCompatibleTransport(),
                        new AndroidJsonFactory(), null);
                FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

                // The root URL is read from the remote config key "gae_root_url" when the download
                // runs, not when the screen is created.
                final String baseUrl = firebaseRemoteConfig.getString("gae_root_url");
                builder.setRootUrl(baseUrl);
                try {
                    // Only the request itself is timed, so builder and config setup are excluded
                    // from the reported milliseconds.
                    final long startApiBeginTime = System.currentTimeMillis();
                    final NewsArticleFull newsArticle =
                            builder.build().getNewsArticle(params[0]).execute();
                    final long timeTakenApiMs = System.currentTimeMillis() - startApiBeginTime;
                    Utils.addTimingMetric((MyApplication) getApplication()
                            , this.getClass().getName(), "news_feed", "news_article_download_time_ms"
                            , timeTakenApiMs);
                    return newsArticle;
                } catch (final IOException exception) {
                    this.exception = exception;
                    return null;
                }
            }
        };

        // Parsing happens before execute, so a non-numeric id such as "abc" never starts the task
        // and instead shows a dialog naming that id.
        try {
            progressBar.setVisibility(View.VISIBLE);
            myDownloadTask.execute(Long.parseLong(articleId));
        } catch (final NumberFormatException nfe) {
            showErrorAlertToUser(getString(R.string.error),
                    String.format("Article id %s is invalid.", articleId));
        }
    }

    /**
     * Each field is updated only when the server sent it, so values from the extras remain when
     * the response leaves a field null.
     */
    private void handleArticleResponse(@NonNull final NewsArticleFull newsArticle) {
        if (newsArticle.getTitle() != null) {
            updateNewsArticleTitle(newsArticle.getTitle());
        }

        if (newsArticle.getSource() != null) {
            sourceTextView.setText(newsArticle.getSource());
        }

        if (newsArticle.getArticleContentHtml() != null) {
            updateNewsContent(newsArticle.getArticleContentHtml());
        }

        if (newsArticle.getPublishedTime() != null) {
            // getValue gives epoch milliseconds, the same form as the published-time extra.
            updatePublishedTime(new Date(newsArticle.getPublishedTime().getValue()));
        }
    }

    private void updateNewsContent(final String rawHtml) {
        // A transparent background lets the activity background show through; the inline CSS gives
        // light grey text and light purple links.
        newsContent.setBackgroundColor(Color.TRANSPARENT);
        final String root_html = "<html><head><style type=\"text/css\">body{color: #cccccc;} a {color: #D0ACFF;} </style></head><body>" + rawHtml + "</body></html>";
        // The HTML is loaded as UTF-8 with no base URL.
        newsContent.loadDataWithBaseURL(null, root_html, "text/html", "utf-8", null);
    }

    private void showErrorAlertToUser(final String title, final String msg) {
        // No dialog is built once the activity is finishing, so none is attached to a window that
        // is closing.
        if (isFinishing()) {
            return;
        }

        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.ok
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                            }
                        })
                .create()
                .show();
    }
}
