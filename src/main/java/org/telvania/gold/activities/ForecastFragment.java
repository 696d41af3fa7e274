/*
 * Shows a forecast line chart and an HTML description for a forecast list that a subclass fetches.
 * When the fragment becomes visible, downloadForecastIfRequired picks a source in order: the
 * in-memory copy if a download started within the last ten minutes, then a JSON copy in shared
 * preferences if it is under four hours old, then a background AsyncTask. That task calls the
 * subclass's fetchForecastData with a root URL from Firebase Remote Config. A successful download
 * is kept in memory, saved to preferences with a timestamp, and drawn by updateUI, which fills the
 * description and rebuilds the three-series chart.
 */
package org.telvania.gold.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.appspot.indiangoldprices.forecastEndpoint.model.ForecastBean;
import com.appspot.indiangoldprices.forecastEndpoint.model.ForecastBeanListWrapper;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.telvania.gold.R;
import org.telvania.gold.common.Utils;
import org.joda.time.DateTime;

public abstract class ForecastFragment extends LivePricesCommonFragment {

  private View rootView;
  private LineChart lineChart;
  private TextView forecastDesc;
  private TextView forecastDisclaimer;
  private ProgressBar progressBar;
  /**
   * Set only in onPostExecute, so it stays null until a network download succeeds, even when the
   * preference copy is being shown.
   */
  private ForecastBeanListWrapper cachedForecast;
  /**
   * Time the last download was started, not finished; the initial 0 makes the first ten-minute
   * check pass.
   */
  private long lastNewsRefreshedTimeMs = 0;
  /**
   * Ten minutes (600,000 ms) during which a non-null cachedForecast is reused instead of
   * downloading again.
   */
  private static final long FORECAST_REFRESH_THRESHOLD = 10 * 60 * 1000L;
  /**
   * Age limit for the preference copy, measured against the timestamp written by
   * saveForecastInProperties.
   */
  private static final long FORECAST_CACHE_INVALID_TIME_MS = 4 * 60 * 60 * 1000L; // 4 hours
  /**
   * While this task is pending or running, downloadForecastIfRequired returns at once, so at most
   * one download runs at a time.
   */
  private AsyncTask<String, Void, ForecastBeanListWrapper> myDownloadTask;
  private static final SimpleDateFormat GRAPH_LABLE_FORMAT =
      new SimpleDateFormat("MMM dd", Locale.US);

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // The view fields found here are later used by updateUI and the download task, so loading only
    // starts once a view exists.
    rootView = inflater.inflate(R.layout.fragment_gold_forecast, container, false);

    lineChart = (LineChart) rootView.findViewById(R.id.forecast_chart);

    forecastDesc = (TextView) rootView.findViewById(R.id.forecast_description);
    forecastDisclaimer = (TextView) rootView.findViewById(R.id.forecast_disclaimer);
    progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);

    // The disclaimer string goes through Html.fromHtml, so any markup in the resource is shown
    // formatted.
    forecastDisclaimer.setText(Html.fromHtml(getString(R.string.forecast_disclaimer)));

    Point size = new Point();

    WindowManager w = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);

    w.getDefaultDisplay().getSize(size);

    // The chart gets 80% of the display height; for example, a 2000 px tall display gives a
    // minimum height of 1600 px.
    lineChart.setMinimumHeight((int)(size.y*0.8));

    setHasOptionsMenu(true);
    return rootView;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Reuses the news feed menu; its refresh item is handled in onOptionsItemSelected.
    inflater.inflate(R.menu.news_feed_menu, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.news_feed_action_refresh) {
      // Bypasses both the in-memory and the preference copies, but it still won't start a second
      // download while one is running.
      downloadForecastIfRequired(true /* bypassCache */);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  protected abstract String getScreenName();

  @Override
  protected void handleFragmentShownToUser() {
    super.handleFragmentShownToUser();
    // The base class can call this before onCreateView has run; the check avoids touching views
    // that don't exist yet.
    if (getView() != null) {
      downloadForecastIfRequired(false /* bypassCache */);
    }
    Utils.addScreenViewMetric(getApplication(), getScreenName());
  }

  /**
   * Returns true when forced or when more than ten minutes have passed since the last download
   * started; for example, with no earlier download the difference is the whole current epoch time,
   * so it is true.
   */
  private boolean shouldDownloadNewsFeed(boolean force) {
    if (force) {
      return true;
    }
    long lastRefreshTimeSinceLastRefresh = System.currentTimeMillis() - lastNewsRefreshedTimeMs;
    if (lastRefreshTimeSinceLastRefresh > FORECAST_REFRESH_THRESHOLD) {
      return true;
    }
    return false;
  }

  private void downloadForecastIfRequired(boolean bypassCache) {

    if (myDownloadTask != null && myDownloadTask.getStatus() != AsyncTask.Status.FINISHED) {
      return;
    }

    // A fresh download time with a null cachedForecast (for example, a failed download) falls
    // through to the preference and network checks.
    if (!shouldDownloadNewsFeed(bypassCache)) {
      // Use the cached response
      if (cachedForecast != null) {
        updateUI(cachedForecast);
        return;
      }
    }

    // A non-forced load shows the preference copy if it was stored under four hours ago; this path
    // leaves lastNewsRefreshedTimeMs unchanged.
    if (!bypassCache && !isForecastInPropertiesStale()) {
      ForecastBeanListWrapper forecastBeanListWrapper = readForecastFromProperties();
      if (forecastBeanListWrapper != null) {
        Log.i("Forecast", "Using forecast from cached properties");
        updateUI(forecastBeanListWrapper);
        return;
      }
    }

    ConnectivityManager cm = (ConnectivityManager) getContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE);

    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    // With no active network, it returns before the download time is recorded, so the next time
    // the fragment is shown it tries again.
    if (activeNetwork == null) {
      Toast.makeText(getContext(),
              "Please check internet connection.", Toast.LENGTH_LONG)
              .show();
      return;
    }

    myDownloadTask = new AsyncTask<String, Void, ForecastBeanListWrapper>() {

      // Written on the background thread and read in onPostExecute on the main thread.
      private Exception exception;

      protected ForecastBeanListWrapper doInBackground(String... urls) {
        try {
          // The root URL is the single argument passed to execute below.
          String gaeRootUrl = urls[0];
          return fetchForecastData(gaeRootUrl);

        } catch (IOException e) {
          exception = e;
          return null;
        }
      }

      protected void onPostExecute(ForecastBeanListWrapper forecastBeanListWrapper) {
        // The progress bar is hidden on both paths; on error the previous cachedForecast and the
        // stored copy are kept unchanged.
        progressBar.setVisibility(View.GONE);
        if (exception != null) {
          showErrorAlertToUser("Error",
              "Could not download forecast. Please check internet connection.");
          return;
        }
        cachedForecast = forecastBeanListWrapper;
        // Saved before drawing, so the next cold start can show this forecast from preferences for
        // up to four hours.
        saveForecastInProperties(cachedForecast);
        updateUI(cachedForecast);
      }
    };

    progressBar.setVisibility(View.VISIBLE);
    // Recorded when the download starts, so for the next ten minutes any non-null cachedForecast
    // is reused, even if this download fails.
    lastNewsRefreshedTimeMs = System.currentTimeMillis();
    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    String gaeRootUrl = firebaseRemoteConfig.getString("gae_root_url");
    myDownloadTask.execute(gaeRootUrl);
  }

  /**
   * Runs on the AsyncTask background thread; an IOException thrown here becomes the error alert in
   * onPostExecute.
   */
  protected abstract ForecastBeanListWrapper fetchForecastData(String gaeRootUrl)
      throws IOException;

  /**
   * Key in the shared "ForecastCache" preferences; subclasses need distinct keys or their cached
   * forecasts overwrite each other.
   */
  protected abstract String getForecastCachePropertyName();

  protected abstract String getForecastCacheUpdatedTimePropertyName();

  private void updateUI(ForecastBeanListWrapper forecastBean) {
    // Null data or a detached fragment leaves the current screen as it is.
    if (forecastBean == null) {
      return;
    }
    if (getActivity() == null) {
      return;
    }
    updateForecastDescription(forecastBean.getForecastDescriptionHtml());
    updateForecastGraph(forecastBean);
  }

  /**
   * The long holds year * 10000 + month * 100 + day; for example, a value ending in 0315 gives day
   * 15 (value % 100), month 3 ((value / 100) % 100) and the label "Mar 15".
   */
  private String dateToGraphLabel(long dateAsLong) {
    int day = (int) (dateAsLong % 100);
    int month = (int) (dateAsLong / 100) % 100;
    int year = (int) (dateAsLong / 10000);
    DateTime dateTime =
        new DateTime().withDate(year, month, day);
    return dateTime.toString("MMM dd");
  }

  private void updateForecastGraph(ForecastBeanListWrapper forecastBeanListWrapper) {
    List<ForecastBean> forecastBeanList = forecastBeanListWrapper.getList();
    lineChart.setTouchEnabled(true);
    lineChart.setDragEnabled(true);
    lineChart.setScaleEnabled(true);
    lineChart.setPinchZoom(true);
    lineChart.setDoubleTapToZoomEnabled(false);
    lineChart.setHighlightPerTapEnabled(true);

    // Update the marker view
    MarkerView markerView = new CustomMarkerView(getContext(), R.layout.custom_graph_marker_view_layout);
    lineChart.setMarkerView(markerView);

    List<Entry> forecast = new ArrayList<>();
    List<Entry> forecastMin = new ArrayList<>();
    List<Entry> forecastMax = new ArrayList<>();
    List<String> labels = new ArrayList<>();
    // i is the x index shared by all three series and the label list, so the nth label sits under
    // the nth point of each line.
    int i = 0;
    for (ForecastBean f : forecastBeanList) {
      labels.add(dateToGraphLabel(f.getDate()));
      forecast.add(new Entry(f.getForecast().floatValue(), i));
      forecastMin.add(new Entry(f.getForecastMin().floatValue(), i));
      forecastMax.add(new Entry(f.getForecastMax().floatValue(), i));
      i++;
    }
    LineDataSet forecastDataSet = new LineDataSet(forecast, "forecast");
    forecastDataSet.setCircleRadius(3);
    forecastDataSet.setDrawCircleHole(false);
    forecastDataSet.setDrawValues(false);
    forecastDataSet.setDrawFilled(false);
    // The central forecast is dashed, while the upper (green) and lower (red) limits are solid
    // lines around it.
    forecastDataSet.enableDashedLine(0.1f, 0.1f, 0.0f);

    LineDataSet forecastMaxDataSet = new LineDataSet(forecastMax, "upperLimit");
    forecastMaxDataSet.setCircleRadius(3);
    forecastMaxDataSet.setDrawCircleHole(false);
    forecastMaxDataSet.setDrawValues(false);
    forecastMaxDataSet.setDrawFilled(false);
    forecastMaxDataSet.setColor(Color.GREEN);

    LineDataSet forecastMinDataSet = new LineDataSet(forecastMin, "lowerLimit");
    forecastMinDataSet.setCircleRadius(3);
    forecastMinDataSet.setDrawCircleHole(false);
    forecastMinDataSet.setDrawValues(false);
    forecastMinDataSet.setDrawFilled(false);
    forecastMinDataSet.setColor(Color.RED);

    LineData lineData = new LineData(labels);
    lineData.addDataSet(forecastDataSet);
    lineData.addDataSet(forecastMaxDataSet);
    lineData.addDataSet(forecastMinDataSet);

    int bgColor = getBackgroundColor();
    // White, which is also the fallback for non-color backgrounds, keeps the chart's default
    // colors.
    if (bgColor != Color.WHITE) {
      lineChart.setBackgroundColor(bgColor);
      // Each channel is inverted so text stays readable; for example, a background of rgb(48, 48,
      // 48) gives text of rgb(207, 207, 207).
      int contrastColor = Color.rgb(255-Color.red(bgColor), 255-Color.green(bgColor), 255 - Color.blue(bgColor));
      lineChart.setDescriptionColor(contrastColor);
      lineChart.getLegend().setTextColor(contrastColor);
      lineChart.getXAxis().setTextColor(contrastColor);
      lineChart.getAxisLeft().setTextColor(contrastColor);
      lineChart.getAxisRight().setTextColor(contrastColor);
    }

    Legend legend = lineChart.getLegend();
    legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);

    // The chart is revealed along the x axis over 3000 ms.
    lineChart.animateX(3000);

    lineChart.setData(lineData);


    lineChart.setDescription(getGraphLabel());
    lineChart.setDescriptionTextSize(16);

    // Forces a redraw so the new data and styling appear.
    lineChart.invalidate();
  }

  protected abstract String getGraphLabel();

  private void updateForecastDescription(String forecastDescriptionHtml) {
    // A null description hides the text view instead of leaving stale text.
    if (forecastDescriptionHtml != null) {
      forecastDesc.setText(
          Html.fromHtml(forecastDescriptionHtml));
      forecastDesc.setVisibility(View.VISIBLE);
    } else {
      forecastDesc.setVisibility(View.GONE);
    }
  }

  /**
   * Returns the theme's windowBackground when it resolves to a color literal, otherwise white,
   * which updateForecastGraph takes as "leave chart colors alone".
   */
  private int getBackgroundColor() {
    TypedValue a = new TypedValue();
    getContext().getTheme().resolveAttribute(android.R.attr.windowBackground, a, true);
    if (a.type >= TypedValue.TYPE_FIRST_COLOR_INT && a.type <= TypedValue.TYPE_LAST_COLOR_INT) {
      // windowBackground is a color
      return a.data;
    } else {
      // windowBackground is not a color, probably a drawable
      return Color.WHITE;
    }
  }

  private void saveForecastInProperties(ForecastBeanListWrapper forecastBeanListWrapper) {
    SharedPreferences forecastCachePreferences = getForecastCachePreferences();
    if (forecastCachePreferences == null) {
      return;
    }
    try {
      String serializedForecastWrapper =
          forecastBeanListWrapper.getFactory().toPrettyString(forecastBeanListWrapper);

      // The JSON and its timestamp go in one edit so isForecastInPropertiesStale always measures
      // the age of the stored copy; apply writes in the background.
      forecastCachePreferences
          .edit()
          .putString(getForecastCachePropertyName(), serializedForecastWrapper)
          .putLong(
              getForecastCacheUpdatedTimePropertyName(), System.currentTimeMillis())
          .apply();
    } catch (IOException ex) {
      // If serialization fails, nothing is written and any older stored copy stays.
      Log.e("Forecast", "Could not save forecast. ", ex);
      ex.printStackTrace();
    }
  }

  /**
   * Returns null when detached, when nothing has been stored, or when parsing fails; callers then
   * go on to a download.
   */
  private ForecastBeanListWrapper readForecastFromProperties() {
    SharedPreferences forecastCachePreferences = getForecastCachePreferences();
    if (forecastCachePreferences == null) {
      return null;
    }
    String serializedForecastWrapper =
        forecastCachePreferences.getString(getForecastCachePropertyName(), null);
    if (serializedForecastWrapper == null) {
      return null;
    }
    try {
      return new AndroidJsonFactory().fromString(serializedForecastWrapper,
              ForecastBeanListWrapper.class);
    } catch (Exception ex) {
      Log.e("Forecast", "Exception converting json string to forecast object. ", ex);
    }
    return null;
  }

  /**
   * Stale when detached, when no timestamp was stored (the -1 default), or when more than four
   * hours old; exactly four hours still counts as fresh.
   */
  private boolean isForecastInPropertiesStale() {
    SharedPreferences forecastCachePreferences = getForecastCachePreferences();
    if (forecastCachePreferences == null) {
      return true;
    }
    long cacheLastUpdatedTime =
        forecastCachePreferences.getLong(getForecastCacheUpdatedTimePropertyName(), -1);
    if (cacheLastUpdatedTime == -1) {
      return true;
    }
    long currentTime = System.currentTimeMillis();
    if (currentTime - cacheLastUpdatedTime > FORECAST_CACHE_INVALID_TIME_MS) {
      return true;
    }
    return false;
  }

  private SharedPreferences getForecastCachePreferences() {
    FragmentActivity forecastFragmentActivity = getActivity();
    if (forecastFragmentActivity == null) {
      return null;
    }
    // One private file for all subclasses; their property names keep the entries apart.
    return forecastFragmentActivity.getSharedPreferences("ForecastCache", Context.MODE_PRIVATE);
  }

  /**
   * Bubble drawn over a tapped chart point, showing that point's value.
   */
  private static class CustomMarkerView extends MarkerView {

    private TextView tvContent;

    public CustomMarkerView(Context context, int layoutResource) {
      super(context, layoutResource);
      tvContent = (TextView) findViewById(R.id.tvContent);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
      // The value is rounded to a whole number; for example, 3125.6 shows as "3126".
      tvContent.setText(String.format(Locale.US, "%.0f", e.getVal()));
    }

    @Override
    public int getXOffset(float xpos) {
      // Shifting left by half the width centers the bubble over the point, and the y offset below
      // places it wholly above the point.
      return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos) {
      return -getHeight();
    }
  }
}
