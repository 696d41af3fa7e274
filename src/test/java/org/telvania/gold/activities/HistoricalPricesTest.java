/*
 * Checks the historical price graph that the main screen's graph button opens. The graph charts
 * the MUMBAI rows of a history CSV served by the test server. Choosing silver changes the series
 * and saves the choice in the preferences. A second screen opened the same day reuses the history
 * without a new request. A stopped server leads to an error toast and an empty chart.
 */
package org.telvania.gold.activities;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.RadioButton;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.telvania.gold.R;
import org.telvania.gold.TestData;
import org.telvania.gold.common.Constants;
import org.telvania.gold.host.AppRun;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoricalPricesTest {
    private AppRun run;

    @After
    public void stopServer() {
        run.stop();
    }

    /** Three days of MUMBAI (the default city) ending today, and one day of DELHI. */
    private static String history() {
        // The dates are relative to today, so the rows count as today's history whenever the test
        // runs. The DELHI row checks that only the charted city's rows are drawn.
        LocalDate today = new LocalDate();
        return "date,city,t4GoldPricePerGram,t2GoldPricePerGram,silverPricePerKg\n"
                + today.minusDays(2) + ",MUMBAI,7000,6400,90000\n"
                + today.minusDays(1) + ",MUMBAI,7050,6450,91000\n"
                + today + ",MUMBAI,7100,6500,92000\n"
                + today + ",DELHI,7300,6700,93000\n";
    }

    /** Taps the main screen's graph button and opens the screen it starts. */
    private HistoricalPricesActivity openFromMainScreen() throws Exception {
        IndianGoldPricesActivity main = run.<IndianGoldPricesActivity>launch().get();
        main.findViewById(R.id.btnHistoricalGraph).performClick();
        // The main screen may start more than one activity, so all queued intents are drained and
        // the last one for the graph screen is kept.
        Intent graph = null;
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null;
                next = shadowOf(main).getNextStartedActivity()) {
            if (next.getComponent().getClassName().equals(HistoricalPricesActivity.class.getName())) {
                graph = next;
            }
        }
        HistoricalPricesActivity activity =
                Robolectric.buildActivity(HistoricalPricesActivity.class, graph).setup().get();
        // Ends once the chart has points or a toast has shown; the toast is the case of a failed
        // download.
        AppRun.settle(() -> chart(activity).size() > 0 || ShadowToast.getTextOfLatestToast() != null, 10000);
        return activity;
    }

    private static List<Float> chart(HistoricalPricesActivity activity) {
        LineChart chart = activity.findViewById(R.id.hist_chart);
        List<Float> values = new ArrayList<>();
        // A chart with no data gives an empty list, which is what the failure test expects.
        if (chart.getData() != null) {
            // Only the first data set is read.
            for (Entry e : chart.getData().getDataSets().get(0).getEntries()) {
                values.add(e.getVal());
            }
        }
        return values;
    }

    private long historyRequests() {
        // Counts only the history requests for MUMBAI, the city that is charted.
        return run.server.requests().stream().filter(r -> r.contains("pricesByCityAndMode/MUMBAI")).count();
    }

    @Test
    public void graphShowsThePreferredCitysTrendRemembersTheCaratAndReusesTodaysHistory() throws Exception {
        run = new AppRun(TestData.dir("history.csv", history()));
        HistoricalPricesActivity graph = openFromMainScreen();
        // The default series matches the t4GoldPricePerGram column of the three MUMBAI rows,
        // oldest first. It takes one request.
        assertEquals(List.of(7000f, 7050f, 7100f), chart(graph));
        assertEquals(1, historyRequests());

        ((RadioButton) graph.findViewById(R.id.hist_silver)).performClick();
        // After silver is chosen, the chart shows the silverPricePerKg values and the value 2 is
        // stored under HIST_CARAT_PREF.
        assertEquals(List.of(90000f, 91000f, 92000f), chart(graph));
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(graph).getInt(Constants.HIST_CARAT_PREF, 0));

        // The new screen starts on silver because of the saved preference. It charts the history
        // saved earlier that day, so the request count stays at 1.
        HistoricalPricesActivity again = openFromMainScreen();
        assertTrue(((RadioButton) again.findViewById(R.id.hist_silver)).isChecked());
        assertEquals(List.of(90000f, 91000f, 92000f), chart(again));
        assertEquals("today's history is read from the phone", 1, historyRequests());
    }

    @Test
    public void failedDownloadShowsTheErrorAndAnEmptyChart() throws Exception {
        run = new AppRun(TestData.dir("history.csv", history()));
        // Stopping the server before the screen opens makes the history download fail.
        run.server.stop();
        HistoricalPricesActivity graph = openFromMainScreen();
        assertEquals(graph.getString(R.string.historical_prices_error), ShadowToast.getTextOfLatestToast());
        assertTrue(chart(graph).isEmpty());
    }
}
