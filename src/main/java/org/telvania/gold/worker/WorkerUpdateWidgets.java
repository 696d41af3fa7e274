/*
 * Saves gold prices taken from the worker's input Data to the cache and redraws
 * DailyPricesAppWidgetProvider widgets from it. One input Data carries both a widget id array,
 * written by createInputData, and the price keys read by
 * WorkerDownloadDailyGoldPrices.ConvertDataToGoldPrices. The ids passed in are merged with every
 * widget currently placed, so all of them are refreshed.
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

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.telvania.gold.GoldPrices;
import org.telvania.gold.common.TodayGoldPriceUtils;
import org.telvania.gold.widget.DailyPricesAppWidgetProvider;
import org.telvania.gold.widget.WidgetUIUtils;

public class WorkerUpdateWidgets extends Worker {
    private static final String TAG = "UpdateWidgetsWorker";

    /**
     * Key of the int array of widget ids inside the input Data.
     */
    private static final String WORKER_WIDGET_IDS = "Worker-WidgetIds";

    /**
     * Puts only the ids into Data. The caller must combine these with the price keys before the
     * worker runs, or doWork fails.
     */
    public static Data createInputData(int[] appWidgetIds) {
        Data.Builder builder = new Data.Builder();
        builder.putIntArray(WORKER_WIDGET_IDS, appWidgetIds);
        return builder.build();
    }

    /**
     * Returns null when the key is missing or holds another type; addAllWidgets accepts null.
     */
    public static int[] extractWidgetIds(Data items) {
        return items.getIntArray(WORKER_WIDGET_IDS);
    }

    public WorkerUpdateWidgets(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Returns the union of the given ids and all widgets currently placed, without duplicates.
     * Example: prior {3, 5} and placed {5, 7} give {3, 5, 7}. Order follows HashSet iteration, not
     * the input order.
     */
    private int[] addAllWidgets(int[] priorWidgetIds) {
        Set<Integer> allWidgetIds = new HashSet<>();
        if (priorWidgetIds != null) {
            for (int widgetId: priorWidgetIds) {
                allWidgetIds.add(widgetId);
            }
        }

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());

        ComponentName thisWidget = new ComponentName(getApplicationContext(), DailyPricesAppWidgetProvider.class);
        final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (int widgetId: appWidgetIds) {
            allWidgetIds.add(widgetId);
        }

        // Unboxes the set back into the int[] expected by the widget UI helper.
        int[] allWidgets = new int[allWidgetIds.size()];
        int i = 0;
        for (int widgetId: allWidgetIds) {
            allWidgets[i++] = widgetId;
        }
        return allWidgets;
    }

    @NonNull
    @Override
    public Result doWork() {
        Data input = getInputData();
        int[] appWidgetIds = extractWidgetIds(input);

        // The merge runs before the price check, so it happens even when the request is then
        // rejected.
        appWidgetIds = addAllWidgets(appWidgetIds);

        GoldPrices prices = WorkerDownloadDailyGoldPrices.ConvertDataToGoldPrices(input);
        if (prices == null) {
            Log.i(TAG, "Ignoring request, could not get daily prices from input data");
            // Failure without output Data; the cache and the widgets are left untouched.
            return Result.failure();
        }
        // The cache is written before the redraw, because readDailyGoldPricesFromCacheAndUpdateUI
        // takes its values from the cache.
        TodayGoldPriceUtils.saveGoldPrices(getApplicationContext(), prices);

        WidgetUIUtils.readDailyGoldPricesFromCacheAndUpdateUI(getApplicationContext(), appWidgetIds);

        Log.i(TAG, "Updated widgets. " + Arrays.toString(appWidgetIds));

        return Result.success();
    }
}
