/*
 * Downloads today's gold prices, saves them to the local cache, and then redraws every placed
 * DailyPricesAppWidgetProvider widget from that cache. The save must come before the redraw,
 * because the UI helper reads the cache rather than the downloaded object.
 */
package org.telvania.gold.worker;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.util.Arrays;

import org.telvania.gold.GoldPrices;
import org.telvania.gold.common.TodayGoldPriceUtils;
import org.telvania.gold.widget.DailyPricesAppWidgetProvider;
import org.telvania.gold.widget.WidgetUIUtils;
import org.json.JSONException;

public class WorkerDownloadAndUpdateWidgets extends Worker {
    private static final String TAG = WorkerDownloadAndUpdateWidgets.class.getSimpleName();
    public static final String WORKER_ERROR = "Worker-Error";

    public WorkerDownloadAndUpdateWidgets(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * A failed download returns failure with the message under WORKER_ERROR, and the widgets and
     * the cache are left unchanged.
     */
    @NonNull
    @Override
    public Result doWork() {
        Log.i(TAG, "Starting worker");

        GoldPrices goldPrices;
        try {
            goldPrices = TodayGoldPriceUtils.downloadGoldPrices();
            Log.i(TAG, "Worker done");
        }
        catch (IOException | JSONException ex) {
            return Result.failure(new Data.Builder()
                    .putString(WORKER_ERROR, ex.getMessage())
                    .build());
        }

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());

        ComponentName thisWidget = new ComponentName(getApplicationContext(), DailyPricesAppWidgetProvider.class);
        // Covers all widget instances of this provider that are currently placed. An empty array
        // means there is nothing to redraw.
        final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        // Writes the cache first; readDailyGoldPricesFromCacheAndUpdateUI on the next line takes
        // its values from that cache.
        TodayGoldPriceUtils.saveGoldPrices(getApplicationContext(), goldPrices);
        WidgetUIUtils.readDailyGoldPricesFromCacheAndUpdateUI(getApplicationContext(), appWidgetIds);

        Log.i(TAG, "Updated widgets. " + Arrays.toString(appWidgetIds));

        return Result.success();
    }
}
