/*
 * Shows a line chart of one city's daily prices for the metal chosen in a radio group: 24 carat,
 * 22 carat or silver. On creation, if the newest stored day for the city is today, the chart is
 * drawn straight from the local database. Otherwise a background task fetches the history from the
 * server root held in remote config, saves it, prunes old points and then redraws from the
 * database. The carat choice lives in the default shared preferences, so the radio listener must
 * store it before redrawing, because drawChart reads it back from there.
 */
package org.telvania.gold.activities;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.appspot.indiangoldprices.getHistoricalGoldPrices.GetHistoricalGoldPrices;
import com.appspot.indiangoldprices.getHistoricalGoldPrices.model.HistoricalGoldSilverPrices;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.telvania.gold.DBAdapter;
import org.telvania.gold.DatedGoldPrice;
import org.telvania.gold.R;
import org.telvania.gold.common.Constants;
import org.telvania.gold.common.Utils;

/**
 * Price-trend graph of the preferred city: 24 carat, 22 carat or silver over the last
 * HISTORY_DAYS days. The history is kept in DBAdapter and downloaded again when its newest day is
 * not today.
 */
public class HistoricalPricesActivity extends BaseActivity {
    private static final String TAG = "HistoricalPrices";
    /**
     * Number of days both requested from the server, as a string parameter, and read back from the
     * database.
     */
    private static final int HISTORY_DAYS = 360;
    /**
     * Carat codes are stored in preferences, mapped to radio buttons by caratButtonId and used as
     * the index into the hist_carat_labels array, so their order must match that array.
     */
    private static final int CARAT_24 = 0;
    private static final int CARAT_22 = 1;
    private static final int SILVER = 2;
    /**
     * Axis labels are the two-digit day and a short English month name; Locale.US keeps the month
     * names fixed whatever the device language.
     */
    private static final SimpleDateFormat GRAPH_LABEL_FORMAT = new SimpleDateFormat("dd MMM", Locale.US);

    private LineChart chart;
    private ProgressBar progressBar;
    private DBAdapter dbAdapter;
    private String city;
    /**
     * Kept so onDestroy can cancel a download that is still running; it stays null when no
     * download was needed.
     */
    private AsyncTask<String, Void, HistoricalGoldSilverPrices> downloadTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historical_prices);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.historical_prices_title);
        }
        chart = findViewById(R.id.hist_chart);
        progressBar = findViewById(R.id.progress_bar);
        dbAdapter = new DBAdapter(this);
        // The city is fixed for the life of the screen; the download and every redraw use this
        // value.
        city = Utils.getHistoricalGraphCity(this);
        ((TextView) findViewById(R.id.hist_city)).setText(city);

        RadioGroup caratGroup = findViewById(R.id.hist_carat_group);
        // The button is checked before the listener is attached, so this first check does not
        // trigger a save and redraw.
        caratGroup.check(caratButtonId(getCaratSelection()));
        caratGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id falls back to 24 carat, matching the default in getCaratSelection.
                int carat = checkedId == R.id.hist_gold22 ? CARAT_22 : checkedId == R.id.hist_silver ? SILVER : CARAT_24;
                // apply updates the in-memory preferences at once, so the drawChart call below
                // already reads the new carat.
                getDefaultPreferences().edit().putInt(Constants.HIST_CARAT_PREF, carat).apply();
                // A carat change only redraws from the database; it never starts a download.
                drawChart(dbAdapter.getHistoricalPrices(city, HISTORY_DAYS));
            }
        });

        if (Utils.isDbToday(dbAdapter.getLatestHitoricalGoldPriceDate(city))) {
            drawChart(dbAdapter.getHistoricalPrices(city, HISTORY_DAYS));
        } else {
            // The chart is drawn later, by onPostExecute, once the download ends.
            downloadHistory();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        if (downloadTask != null) {
            // Cancelling means AsyncTask skips onPostExecute, so no views of the destroyed screen
            // are touched.
            downloadTask.cancel(true);
        }
        super.onDestroy();
    }

    private void downloadHistory() {
        downloadTask = new AsyncTask<String, Void, HistoricalGoldSilverPrices>() {
            // Written on the background thread and read in onPostExecute to decide whether to show
            // the error toast.
            private IOException exception;

            @Override
            protected HistoricalGoldSilverPrices doInBackground(String... rootUrl) {
                try {
                    // A new client is built on each run with no request initializer, pointed at
                    // the root URL passed to execute.
                    GetHistoricalGoldPrices client = new GetHistoricalGoldPrices.Builder(
                            AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                            .setRootUrl(rootUrl[0]).build();
                    HistoricalGoldSilverPrices prices =
                            client.pricesByCityAndMode(city, String.valueOf(HISTORY_DAYS)).execute();
                    // Saving and purging run here, off the UI thread; the chart is drawn from the
                    // database afterwards, not from this response.
                    dbAdapter.save(prices.getHistoricalPrices(), city);
                    dbAdapter.purgeOlderPricePoints();
                    return prices;
                } catch (IOException e) {
                    exception = e;
                    // On failure the stored history is left as it was.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(HistoricalGoldSilverPrices prices) {
                // The progress bar is hidden in both the success and the failure case.
                progressBar.setVisibility(View.GONE);
                if (exception != null) {
                    Log.e(TAG, "History download failed", exception);
                    Toast.makeText(HistoricalPricesActivity.this, R.string.historical_prices_error,
                            Toast.LENGTH_LONG).show();
                }
                // Even after a failure whatever the database holds is drawn, so older stored
                // history still appears.
                drawChart(dbAdapter.getHistoricalPrices(city, HISTORY_DAYS));
            }
        };
        progressBar.setVisibility(View.VISIBLE);
        // The remote config value under "gae_root_url" becomes rootUrl[0] in doInBackground.
        downloadTask.execute(FirebaseRemoteConfig.getInstance().getString("gae_root_url"));
    }

    private void drawChart(List<DatedGoldPrice> prices) {
        int carat = getCaratSelection();
        List<String> labels = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < prices.size(); i++) {
            DatedGoldPrice price = prices.get(i);
            labels.add(GRAPH_LABEL_FORMAT.format(price.getDate()));
            double value = carat == CARAT_22 ? price.get22CPrice()
                    : carat == SILVER ? price.getSilverPrice() : price.get24CPrice();
            // Each x index i matches label i, so points run left to right in the order the
            // database returns them.
            entries.add(new Entry((float) value, i));
        }
        LineDataSet dataSet = new LineDataSet(entries, getResources().getStringArray(R.array.hist_carat_labels)[carat]);
        dataSet.setDrawValues(false);
        dataSet.setCircleRadius(2);
        // The date labels serve as the x values of the chart.
        LineData lineData = new LineData(labels);
        lineData.addDataSet(dataSet);
        chart.setData(lineData);
        chart.setDescription(city);
        // invalidate forces the chart to redraw with the new data.
        chart.invalidate();
    }

    private int getCaratSelection() {
        return getDefaultPreferences().getInt(Constants.HIST_CARAT_PREF, CARAT_24);
    }

    private SharedPreferences getDefaultPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    private static int caratButtonId(int carat) {
        // Unknown codes map to the 24 carat button, consistent with the listener's fallback.
        return carat == CARAT_22 ? R.id.hist_gold22 : carat == SILVER ? R.id.hist_silver : R.id.hist_gold24;
    }
}
