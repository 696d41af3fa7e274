/*
 * Handles home-screen widget update broadcasts: for each widget it resolves a city, paints the
 * widget from cached prices through WidgetUIUtils, and, if any widget was painted and the cached
 * prices are not recent, schedules a periodic WorkManager job to download new ones. A widget's
 * city comes from its own saved entry or, on its first update, is copied from the user's
 * historical-graph city preference; widgets with neither are left untouched. The city saved here
 * is what later updates and the download path read back.
 */
package org.telvania.gold.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.telvania.gold.common.TodayGoldPriceUtils;
import org.telvania.gold.common.Utils;
import org.telvania.gold.worker.WorkerDownloadAndUpdateWidgets;

public class DailyPricesAppWidgetProvider extends AppWidgetProvider {

    private static final String TAG = "Widget";

    public static final String EXTRA_CITY_KEY = "widget_city";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        //This downloads and updates the widget.

        List<Integer> downloadAndUpdateWidgetIdsList = new ArrayList<Integer>();

        for (int widgetId : appWidgetIds) {
            String city = WidgetUIUtils.fetchCityForWidgetId(context, widgetId);
            // Read for every widget, but only used when the widget has no city of its own.
            String prefCity = Utils.getHistoricalGraphCity(context);
            if (city != null) {
                //We have already saved City for this widget, so just update with cache
                Log.i(TAG, "OnUpdate: Case#1 Has city for this widget. widgetId=" + widgetId
                        + " city=" + city);
                WidgetUIUtils.readDailyGoldPricesFromCacheAndUpdateUI(context, widgetId, city);
                downloadAndUpdateWidgetIdsList.add(widgetId);
            } else if (prefCity != null) {
                //No pref city for this widget but saved city for user preferences
                Log.i(TAG, "OnUpdate: Case#2 First time update for widget. Using city from user " +
                        "preferences. widgetId=" + widgetId + " city=" + prefCity);
                // Persisting the city first means the next onUpdate for this widget takes case 1.
                WidgetUIUtils.saveCityForWidgetId(context, widgetId, prefCity);
                WidgetUIUtils.readDailyGoldPricesFromCacheAndUpdateUI(context, widgetId, prefCity);
                downloadAndUpdateWidgetIdsList.add(widgetId);
            } else {
                //No city for this widget and no city in preferences.
                Log.i(TAG, "OnUpdate: Case#3 No city found in user preferences. " +
                        "Ignoring widget." + "widgetId=" + widgetId);
            }
        }

        //Downloading prices blindly for every update might be too much.
        //Check if we last download them and if this is recent, skip download.
        if (!downloadAndUpdateWidgetIdsList.isEmpty()) {
            // Copies the collected Integer ids into the int[] that startDownloadWorker takes.
            int[] updatedIds = new int[downloadAndUpdateWidgetIdsList.size()];
            for (int i = 0; i < downloadAndUpdateWidgetIdsList.size(); i++) {
                updatedIds[i] = downloadAndUpdateWidgetIdsList.get(i);
            }

            // Prices count as fresh for 30 minutes, that is 1,800,000 ms; inside that window the
            // cached render above is the only update and no worker is scheduled.
            long THRESHOLD = TimeUnit.MINUTES.toMillis(30);
            boolean isDownloadedRecently = TodayGoldPriceUtils.hasPricesDownloadedFresh(context, THRESHOLD);

            if (!isDownloadedRecently) {
                startDownloadWorker(context, updatedIds);
            }
        }
    }

    /**
     * The widget ids are only logged; the work request carries no input data. Enqueuing under a
     * fixed unique name with REPLACE means each call cancels any existing schedule of this chain
     * and starts a new hourly one, which runs only while a network connection is available.
     */
    private void startDownloadWorker(Context context, int[] widgetIds) {
        Log.i(TAG, "Starting download worker. " + Arrays.toString(widgetIds));

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        PeriodicWorkRequest updateWorkRequest =
                new PeriodicWorkRequest.Builder(WorkerDownloadAndUpdateWidgets.class, 1, TimeUnit.HOURS)
                .setConstraints(constraints)
                .build();

        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("WidgetDownloadAndUpdateChain",
                        ExistingPeriodicWorkPolicy.REPLACE,
                        updateWorkRequest);
    }
}
