/*
 * Exercises the live screen's tabs, opened through LiveApp, against the CSV and text files the
 * test server serves. The spot prices tab colours rises green and falls red. The MCX tab shows the
 * change against the open price. The gold and silver forecast tabs chart the forecast with its
 * bounds, and the forecast is cached both in memory and in saved preferences. The tests wait with
 * settle for the successive CHENNAI values, which show up in turn and then repeat, and check the
 * colours at each step.
 */
package org.telvania.gold.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.telvania.gold.R;
import org.telvania.gold.TestData;
import org.telvania.gold.host.AppRun;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveScreenTest {
    /**
     * The two CHENNAI rows give a rise and a fall between answers: 999 gold goes from 7100.00 to
     * 7110.50, and silver goes from 95000 to 94900.
     */
    private static final String REALTIME = "city,spotGold999,spotGold995,spotGold916,spotSilver999,goldMCX,silverMCX,usdinr,source\n"
            + "CHENNAI,7100.00,7071.60,6503.60,95000,72000,95500,83.40,Test desk\n"
            + "CHENNAI,7110.50,7082.06,6513.22,94900,72100,95400,83.45,Test desk\n"
            + "DELHI,7200.00,7171.20,6595.20,92000,72000,92500,83.40,Test desk\n";
    /**
     * GOLD has an open price of 72000 and two last-traded prices, so its change alternates between
     * +720.00 (1.00%) and -720.00 (-1.00%). SILVER has no open price.
     */
    private static final String MCX = "symbol,currency,expiry,openPrice,ltPrices\n"
            + "GOLD,INR,2027-02-05T12:00:00Z,72000,72720;71280\n"
            + "SILVER,INR,2027-03-05T12:00:00Z,,95500\n";
    /**
     * Dates are given as yyyyMMdd. Gold has two weeks, each with lower and upper bounds; silver
     * has one.
     */
    private static final String FORECAST = "metal,date,forecast,forecastMin,forecastMax\n"
            + "gold,20270104,7200,7150,7250\n"
            + "gold,20270111,7220,7160,7280\n"
            + "silver,20270104,95000,93000,97000\n";

    private LiveApp app;

    /**
     * Each test assigns app itself, so it may still be null here if the test failed first.
     */
    @After
    public void stopServer() {
        if (app != null) {
            app.run.stop();
        }
    }

    /**
     * Pager fragments are tagged android:switcher:<pager id>:<position>, so this finds a tab's
     * page by its index.
     */
    private static View page(LiveScreenActivity live, int tab) {
        return live.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.live_screen_pager + ":" + tab).getView();
    }

    private static TextView spotPrice(RecyclerView spot, int row) {
        return spot.getChildAt(row).findViewById(R.id.spot_price);
    }

    /**
     * Finds the row of the main screen's list whose texts include the city name.
     */
    private View cityRow(String city) {
        RecyclerView prices = app.main.findViewById(R.id.listPrices);
        for (int i = 0; i < prices.getChildCount(); i++) {
            if (AppRun.texts(prices.getChildAt(i)).contains(city)) {
                return prices.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + city);
    }

    @Test
    public void realtimeButtonOpensTheTabsAndAsksForTheCity() throws Exception {
        app = new LiveApp(TestData.dir("realtime.csv", REALTIME));
        LiveScreenActivity live = app.tap(app.main.findViewById(R.id.btnRealtimePrices)).get();
        TabLayout tabs = live.findViewById(R.id.live_screen_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("Spot prices", "MCX futures", "News", "Gold forecast", "Silver forecast"), titles);
        Toolbar toolbar = live.findViewById(R.id.live_screen_toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.menu_settings));

        // No city saved: the server does not know "NA", and the rows keep showing "NA".
        RecyclerView spot = page(live, 0).findViewById(R.id.spot_prices_live_recycler_view);
        // With no saved city, the spot tab asks the server for NA, and the first row keeps the NA
        // placeholder.
        AppRun.settle(() -> app.requests("city=NA") > 0, 10000);
        assertEquals("NA  Rs / gram", spotPrice(spot, 0).getText().toString());

        // The dialog asking for a city is a list dialog, and its items are walked until DELHI's
        // position is reached.
        ListView cities = ((AlertDialog) AppRun.shownDialog()).getListView();
        int delhi = 0;
        while (!"DELHI".equals(cities.getItemAtPosition(delhi))) {
            delhi++;
        }
        // Picking DELHI saves it under prefNotificationCity, shows it on the spot tab, and leads
        // to DELHI's 7200.00 appearing in the first row.
        cities.performItemClick(null, delhi, delhi);
        assertEquals("DELHI", PreferenceManager.getDefaultSharedPreferences(live).getString("prefNotificationCity", null));
        assertEquals("DELHI", ((TextView) live.findViewById(R.id.spot_prices_city)).getText().toString());
        AppRun.settle(() -> spotPrice(spot, 0).getText().toString().startsWith("7200.00"), 20000);

        live.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share));
        // The share menu item starts a chooser, which carries the share intent in EXTRA_INTENT.
        Intent share = AppRun.lastStarted(live).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Spot gold 999 = 7200.00"));

        live.onBackPressed(); // the interstitial stand-in has no ad to show
        assertTrue(live.isFinishing());
    }

    @Test
    public void spotPricesOfTheTappedCityShowRisesGreenAndFallsRed() throws Exception {
        app = new LiveApp(TestData.dir("realtime.csv", REALTIME));
        // The first screen for CHENNAI shows the first CHENNAI row, 7100.00, and is then
        // destroyed.
        ActivityController<LiveScreenActivity> first = app.tap(cityRow("CHENNAI"));
        RecyclerView firstSpot = page(first.get(), 0).findViewById(R.id.spot_prices_live_recycler_view);
        AppRun.settle(() -> spotPrice(firstSpot, 0).getText().toString().startsWith("7100.00"), 10000);
        first.pause().stop().destroy();

        // The first answer of a screen keeps the colours the server gave against its previous answer.
        LiveScreenActivity live = app.tap(cityRow("CHENNAI")).get();
        RecyclerView spot = page(live, 0).findViewById(R.id.spot_prices_live_recycler_view);
        AppRun.settle(() -> spotPrice(spot, 0).getText().toString().startsWith("7110.50"), 10000);
        assertEquals(Color.GREEN, spotPrice(spot, 0).getCurrentTextColor());
        assertEquals(Color.RED, spotPrice(spot, 3).getCurrentTextColor());
        assertEquals("94900  Rs / kg", spotPrice(spot, 3).getText().toString());

        // Later answers are coloured by the app against the last one shown.
        AppRun.settle(() -> spotPrice(spot, 0).getText().toString().startsWith("7100.00"), 20000);
        assertEquals(Color.RED, spotPrice(spot, 0).getCurrentTextColor());
        assertEquals(Color.GREEN, spotPrice(spot, 3).getCurrentTextColor());

        // Back from the settings with no city saved, the tapped city keeps refreshing.
        live.findViewById(R.id.spot_prices_city).performClick();
        AppRun.dialogButton(AppRun.shownDialog(), DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(() -> false, 100);
        shadowOf(live).receiveResult(AppRun.lastStarted(live), Activity.RESULT_CANCELED, null);
        // More than one new CHENNAI request after the return shows that refreshing goes on for the
        // tapped city.
        int asked = app.requests("city=CHENNAI");
        AppRun.settle(() -> app.requests("city=CHENNAI") > asked + 1, 10000);
        assertTrue(app.requests("city=CHENNAI") > asked + 1);
    }

    @Test
    public void mcxFuturesShowTheChangeAgainstTheOpenPrice() throws Exception {
        app = new LiveApp(TestData.dir("mcx.csv", MCX, "mcx_message.txt", "Delayed by 5 minutes."));
        LiveScreenActivity live = app.drawer(R.id.menu_mcx_prices).get();
        // The MCX drawer item opens the pager on tab 1.
        assertEquals(1, ((ViewPager) live.findViewById(R.id.live_screen_pager)).getCurrentItem());
        RecyclerView mcx = page(live, 1).findViewById(R.id.mcx_live_recycler_view);
        AppRun.settle(() -> AppRun.texts(mcx).contains("72,720.00"), 10000);
        // A row without an open price shows no change.
        assertEquals(Arrays.asList("Near month", "GOLD", "INR", "Feb 05", "72,720.00", "  1.00% +720.00",
                "SILVER", "INR", "Mar 05", "95,500.00", "  0.00%  +0.00", "Delayed by 5 minutes."), AppRun.texts(mcx));
        assertEquals(Color.GREEN, colour(mcx, R.id.mcx_price_change));

        // The next answer is 71280, which is -720.00 or -1.00% and is shown red. The one after
        // returns to 72720 and is shown green.
        AppRun.settle(() -> AppRun.texts(mcx).contains("71,280.00"), 20000);
        assertTrue(AppRun.texts(mcx).contains(" -1.00% -720.00"));
        assertEquals(Color.RED, colour(mcx, R.id.mcx_price_value));
        assertEquals(Color.RED, colour(mcx, R.id.mcx_price_change));
        AppRun.settle(() -> AppRun.texts(mcx).contains("72,720.00"), 20000);
        assertEquals(Color.GREEN, colour(mcx, R.id.mcx_price_value));
    }

    /**
     * findViewById returns the first match, which here is the view in the GOLD row.
     */
    private static int colour(View view, int id) {
        return ((TextView) view.findViewById(id)).getCurrentTextColor();
    }

    private static List<Float> values(LineDataSet set) {
        List<Float> values = new ArrayList<>();
        for (Entry entry : set.getEntries()) {
            values.add(entry.getVal());
        }
        return values;
    }

    private static LineChart chart(LiveScreenActivity live, int tab) {
        LineChart chart = page(live, tab).findViewById(R.id.forecast_chart);
        // Returns once the chart has data, or after 10000 ms.
        AppRun.settle(() -> chart.getData() != null, 10000);
        return chart;
    }

    @Test
    public void forecastTabsChartTheForecastBetweenItsBounds() throws Exception {
        app = new LiveApp(TestData.dir("forecast.csv", FORECAST, "forecast_gold.html", "<p>Gold will edge up.</p>"));
        LiveScreenActivity live = app.drawer(R.id.menu_forecast).get();
        LineChart gold = chart(live, 3);
        // The dates 20270104 and 20270111 are shown as Jan 04 and Jan 11.
        assertEquals(Arrays.asList("Jan 04", "Jan 11"), gold.getData().getXVals());
        List<LineDataSet> sets = gold.getData().getDataSets();
        // Set 0 is the forecast, set 1 the green forecastMax and set 2 the red forecastMin.
        assertEquals(Arrays.asList(7200f, 7220f), values(sets.get(0)));
        assertEquals(Arrays.asList(7250f, 7280f), values(sets.get(1)));
        assertEquals(Color.GREEN, sets.get(1).getColor());
        assertEquals(Arrays.asList(7150f, 7160f), values(sets.get(2)));
        assertEquals(Color.RED, sets.get(2).getColor());
        // The description comes from forecast_gold.html, with the markup removed.
        assertEquals("Gold will edge up.",
                ((TextView) page(live, 3).findViewById(R.id.forecast_description)).getText().toString().trim());

        ((ViewPager) live.findViewById(R.id.live_screen_pager)).setCurrentItem(4);
        LineChart silver = chart(live, 4);
        // The silver tab charts the single silver row.
        assertEquals(Arrays.asList(95000f), values(silver.getData().getDataSets().get(0)));
    }

    @Test
    public void forecastIsKeptTenMinutesInMemoryAndFourHoursSaved() throws Exception {
        app = new LiveApp(TestData.dir("forecast.csv", FORECAST));
        ActivityController<LiveScreenActivity> first = app.drawer(R.id.menu_forecast);
        chart(first.get(), 3);
        ViewPager pager = first.get().findViewById(R.id.live_screen_pager);
        // Leaving the tab and coming back within ten minutes redraws the chart from memory, so the
        // server gets only one request.
        pager.setCurrentItem(0);
        AppRun.settle(() -> false, 300);
        pager.setCurrentItem(3);
        assertTrue(chart(first.get(), 3).getData() != null);
        assertEquals(1, app.requests("getGoldForecast"));
        first.pause().stop().destroy();

        // A new screen draws the saved forecast while it is under four hours old.
        assertTrue(chart(app.drawer(R.id.menu_forecast).get(), 3).getData() != null);
        assertEquals(1, app.requests("getGoldForecast"));
        // Moving the saved time back 241 minutes, one minute past four hours, makes the next
        // screen ask the server again, which gives 2 requests.
        app.main.getSharedPreferences("ForecastCache", Context.MODE_PRIVATE).edit()
                .putLong("goldForecastDataLastUpdated", System.currentTimeMillis() - Duration.ofMinutes(241).toMillis())
                .commit();
        LiveScreenActivity live = app.drawer(R.id.menu_forecast).get();
        chart(live, 3);
        assertEquals(2, app.requests("getGoldForecast"));

        // Refresh always asks the server; its failure shows the screen's error dialog.
        app.run.server.stop();
        // With the server stopped, a refresh must fail and show a dialog titled Error that
        // mentions the forecast.
        shadowOf(live).clickMenuItem(R.id.news_feed_action_refresh);
        AppRun.settle(() -> AppRun.shownDialog() != null
                && AppRun.texts(AppRun.shownDialog().getWindow().getDecorView()).contains("Error"), 20000);
        assertTrue(AppRun.texts(AppRun.shownDialog().getWindow().getDecorView()).toString().contains("forecast"));
    }
}
