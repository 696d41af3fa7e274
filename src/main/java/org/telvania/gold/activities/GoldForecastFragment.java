/*
 * Gold variant of the forecast screen: it builds the generated ForecastEndpoint client against the
 * given root URL, calls getGoldForecast, reports how long the call took as a timing metric and
 * supplies its own cache keys, chart title and screen name.
 */
package org.telvania.gold.activities;

import com.appspot.indiangoldprices.forecastEndpoint.ForecastEndpoint;
import com.appspot.indiangoldprices.forecastEndpoint.model.ForecastBeanListWrapper;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;

import java.io.IOException;

import org.telvania.gold.common.Utils;

public class GoldForecastFragment extends ForecastFragment {

  private static final String PREF_GOLD_FORECAST_CACHE = "goldForecastData";
  private static final String PREF_GOLD_FORECAST_CACHE_LAST_UPDATED = "goldForecastDataLastUpdated";

  protected ForecastBeanListWrapper fetchForecastData(String gaeRootUrl)
      throws IOException {
    // The third builder argument is the optional request initializer; none is set here.
    ForecastEndpoint.Builder builder = new ForecastEndpoint.Builder(
        AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null);

    builder.setRootUrl(gaeRootUrl);

    // The timing covers building the client as well as the request itself.
    long timeBeforeDownloadMs = System.currentTimeMillis();
    ForecastEndpoint service = builder.build();

    ForecastBeanListWrapper forecastBeanListWrapper = service.getGoldForecast().execute();
    long timeAfterDownloadMs = System.currentTimeMillis();

    Utils.addTimingMetric(getApplication(), getClass().getName(),
        "gold_forecast_download_time_ms", timeAfterDownloadMs - timeBeforeDownloadMs);
    return forecastBeanListWrapper;
  }
  /**
   * These keys keep the gold forecast apart from other forecasts in the shared "ForecastCache"
   * preferences.
   */
  protected String getForecastCachePropertyName() {
    return PREF_GOLD_FORECAST_CACHE;
  }

  protected String getForecastCacheUpdatedTimePropertyName() {
    return PREF_GOLD_FORECAST_CACHE_LAST_UPDATED;
  }

  protected String getGraphLabel() {
    return "Gold 24 Carat /gm forecast";
  }

  protected String getScreenName() {
    return "gold_forecast";
  }
}
