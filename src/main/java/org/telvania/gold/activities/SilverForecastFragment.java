/*
 * Specialises ForecastFragment for silver. It supplies the network fetch of the silver forecast,
 * the preference keys under which that data and its last-update time are cached, the graph label
 * and the analytics screen name.
 */
package org.telvania.gold.activities;

import com.appspot.indiangoldprices.forecastEndpoint.ForecastEndpoint;
import com.appspot.indiangoldprices.forecastEndpoint.model.ForecastBeanListWrapper;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;

import java.io.IOException;

import org.telvania.gold.common.Utils;

public class SilverForecastFragment extends ForecastFragment {

    /**
     * Keys given to ForecastFragment for storing the silver forecast and the time it was last
     * updated.
     */
    private static final String PREF_SILVER_FORECAST_CACHE = "silverForecastData";
    private static final String PREF_SILVER_FORECAST_CACHE_LAST_UPDATED =
            "silverForecastDataLastUpdated";

    @Override
    protected ForecastBeanListWrapper fetchForecastData(String baseUrl) throws IOException {
        ForecastEndpoint.Builder endpointBuilder = new ForecastEndpoint.Builder(
                AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null);
        endpointBuilder.setRootUrl(baseUrl);
        long currentTime = System.currentTimeMillis();
        ForecastEndpoint endpoint = endpointBuilder.build();
        ForecastBeanListWrapper result = endpoint.getSilverForecast().execute();
        long currentTimeAfterResponseReceived = System.currentTimeMillis();
        Utils.addTimingMetric(
                getApplication(),
                getClass().getName(),
                "silver_forecast_download_time_ms",
                currentTimeAfterResponseReceived - currentTime);
        return result;
    }

    @Override
    protected String getForecastCachePropertyName() {
        return PREF_SILVER_FORECAST_CACHE;
    }

    @Override
    protected String getForecastCacheUpdatedTimePropertyName() {
        return PREF_SILVER_FORECAST_CACHE_LAST_UPDATED;
    }

    @Override
    protected String getGraphLabel() {
        return "Silver /kg forecast";
    }

    @Override
    protected String getScreenName() {
        return "silver_forecast";
    }
}
