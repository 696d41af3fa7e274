/*
 * Robolectric tests of the news feature, run against a LiveApp whose data folder holds the
 * three-article NEWS list. Each test sets app first, and stopServer stops its run after the test.
 * Helpers find the news page inside the live screen's pager, wait for feed rows, read row titles
 * and check what the article screen loaded into its WebView. The tests cover the feed list and an
 * opened article, when the feed is downloaded again, and articles opened through deep links.
 */
package org.telvania.gold.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.telvania.gold.R;
import org.telvania.gold.TestData;
import org.telvania.gold.host.AppRun;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * Two articles with lang en and one with lang hi. The hi article is the newest of the three,
     * so the first test shows that language, and not date alone, decides which rows appear.
     */
    private static final String NEWS = "["
            + "{\"articleId\":11,\"lang\":\"en\",\"title\":\"Gold rises\",\"source\":\"Desk A\",\"url\":\"https://news.example/a\","
            + "\"summary\":\"Up\",\"html\":\"<p>Gold rose today.</p>\",\"publishedTime\":\"2026-12-10T05:30:00Z\"},"
            + "{\"articleId\":12,\"lang\":\"en\",\"title\":\"Silver falls\",\"source\":\"Desk B\",\"url\":\"https://news.example/b\","
            + "\"summary\":\"Down\",\"html\":\"<p>Silver fell today.</p>\",\"publishedTime\":\"2026-12-11T05:30:00Z\"},"
            + "{\"articleId\":21,\"lang\":\"hi\",\"title\":\"Sona\",\"source\":\"Desk C\",\"url\":\"https://news.example/c\","
            + "\"summary\":\"Hi\",\"html\":\"<p>Sona.</p>\",\"publishedTime\":\"2026-12-12T05:30:00Z\"}]";

    /**
     * Each test sets this. It stays null if a test fails before creating it, which is why
     * stopServer checks for null.
     */
    private LiveApp app;

    @After
    public void stopServer() {
        if (app != null) {
            app.run.stop();
        }
    }

    private static View newsPage(LiveScreenActivity live) {
        // The tag has the form FragmentPagerAdapter gives its pages, android:switcher:<pager
        // id>:<item id>, so the suffix 2 selects the third page, the news tab.
        return live.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.live_screen_pager + ":2").getView();
    }

    private static RecyclerView feed(LiveScreenActivity live) {
        RecyclerView feed = newsPage(live).findViewById(R.id.news_feed_recycler_view);
        // getChildCount counts laid-out rows, not adapter items, so callers get the feed only
        // after the first row exists, waiting at most 10000.
        AppRun.settle(() -> feed.getChildCount() > 0, 10000);
        return feed;
    }

    private static String title(RecyclerView feed, int row) {
        return ((TextView) feed.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    private static void assertShowsArticle(NewsArticleActivity article, String title, String html) {
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call. Waiting until it
        // is non-null means the article body has been loaded before the title and body are
        // compared.
        AppRun.settle(() -> shadowOf((WebView) article.findViewById(R.id.news_content)).getLastLoadDataWithBaseURL() != null, 10000);
        assertEquals(title, ((TextView) article.findViewById(R.id.news_title)).getText().toString());
        // The check uses contains rather than equals, so the loaded page may hold more markup
        // around the article's html.
        assertTrue(shadowOf((WebView) article.findViewById(R.id.news_content)).getLastLoadDataWithBaseURL().data.contains(html));
    }

    @Test
    public void newsTabListsTheArticlesOfTheLanguageNewestFirstAndOpensOne() throws Exception {
        app = new LiveApp(TestData.dir("news.json", NEWS));
        LiveScreenActivity live = app.drawer(R.id.menu_news).get();
        RecyclerView feed = feed(live);
        // Worked case: three articles go in, but only the two with lang en become rows. Article 12
        // was published a day after article 11, so Silver falls is row 0 and Gold rises is row 1.
        assertEquals(2, feed.getChildCount());
        assertEquals("Silver falls", title(feed, 0));
        assertEquals("Gold rises", title(feed, 1));
        // texts collects the row's strings, and the source name must be among them.
        assertTrue(AppRun.texts(feed.getChildAt(1)).contains("Desk A"));

        feed.getChildAt(1).performClick();
        // The click on row 1 (article 11) starts the article screen, and open(live) gives a
        // controller for that started screen.
        NewsArticleActivity article = LiveApp.<NewsArticleActivity>open(live).get();
        assertShowsArticle(article, "Gold rises", "<p>Gold rose today.</p>");
        assertEquals("Desk A", ((TextView) article.findViewById(R.id.source)).getText().toString());
        article.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        // The started intent wraps the share intent under EXTRA_INTENT. Its text must end with the
        // news deep link for article 11, the article that was opened.
        Intent share = AppRun.lastStarted(article).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://app.example/deeplinks/news/11"));
        // When the article was opened from the feed, Back only finishes it. The deep-link test
        // below expects the main screen to be started instead.
        article.onBackPressed();
        assertTrue(article.isFinishing());
    }

    @Test
    public void newsIsDownloadedAgainWithinTenMinutesOnlyOnRefresh() throws Exception {
        app = new LiveApp(TestData.dir("news.json", NEWS));
        LiveScreenActivity live = app.drawer(R.id.menu_news).get();
        feed(live);
        ViewPager pager = live.findViewById(R.id.live_screen_pager);
        // Leaving the news tab and returning inside the ten-minute window must reuse the
        // downloaded feed, so the request count below stays 1.
        pager.setCurrentItem(0);
        AppRun.settle(() -> false, 300);
        pager.setCurrentItem(2);
        assertEquals("Silver falls", title(feed(live), 0));
        assertEquals(1, app.requests("getNewsArticleSummaries"));

        // Refresh downloads again even inside the window, which raises the count to 2.
        shadowOf(live).clickMenuItem(R.id.news_feed_action_refresh);
        // The progress view is looked up once and polled, so the wait ends only when the second
        // request is counted and the spinner is hidden again.
        View progress = newsPage(live).findViewById(R.id.progress_bar);
        AppRun.settle(() -> app.requests("getNewsArticleSummaries") == 2 && progress.getVisibility() == View.GONE, 10000);
        assertEquals(2, app.requests("getNewsArticleSummaries"));

        // With the server stopped, the next refresh fails. The feed's error text must appear in a
        // dialog within 20000, and the rows already shown must stay.
        app.run.server.stop();
        shadowOf(live).clickMenuItem(R.id.news_feed_action_refresh);
        String error = live.getString(R.string.news_feed_error);
        AppRun.settle(() -> AppRun.shownDialog() != null
                && AppRun.texts(AppRun.shownDialog().getWindow().getDecorView()).contains(error), 20000);
        assertTrue(AppRun.texts(AppRun.shownDialog().getWindow().getDecorView()).contains(error));
        assertEquals("Silver falls", title(feed(live), 0));
    }

    private NewsArticleActivity openLink(String url) {
        // Every category on an intent must appear in a matching filter, so BROWSABLE restricts the
        // lookup to activities that accept this link from outside the app.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity gives null if no activity claims the link, and the test then ends here
        // with a NullPointerException.
        android.content.pm.ActivityInfo target = app.main.getPackageManager().resolveActivity(link, 0).activityInfo;
        // Naming the resolved activity makes the intent explicit, so the built activity receives
        // the link as its launch intent.
        link.setClassName(target.packageName, target.name);
        return Robolectric.buildActivity(NewsArticleActivity.class, link).setup().get();
    }

    @Test
    public void newsLinkOpensTheArticleAndAnUnknownOneShowsAnError() throws Exception {
        app = new LiveApp(TestData.dir("news.json", NEWS));
        NewsArticleActivity article = openLink("https://app.example/deeplinks/news/12");
        assertShowsArticle(article, "Silver falls", "<p>Silver fell today.</p>");
        article.onBackPressed(); // opened from a link: Back goes to the main screen
        // After a deep-link start, Back must start IndianGoldPricesActivity, which is checked by
        // the component's class name.
        assertEquals(IndianGoldPricesActivity.class.getName(), AppRun.lastStarted(article).getComponent().getClassName());

        // Id 99 is not among 11, 12 and 21, so the article screen must show its error text in a
        // dialog.
        NewsArticleActivity unknown = openLink("https://app.example/deeplinks/news/99");
        String error = unknown.getString(R.string.news_article_error);
        AppRun.settle(() -> AppRun.shownDialog() != null, 10000);
        assertTrue(AppRun.texts(AppRun.shownDialog().getWindow().getDecorView()).contains(error));
    }
}
