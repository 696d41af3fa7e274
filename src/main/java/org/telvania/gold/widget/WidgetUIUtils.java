/*
 * Renders the daily-prices widget and keeps each widget's chosen city, stored per widget id under
 * a prefixed preference key. The readDailyGoldPricesFromCacheAndUpdateUI overloads narrow step by
 * step: widget ids to (id, city) by looking up saved cities, (id, city) to cached prices restored
 * through TodayGoldPriceUtils, and prices to three price strings and a download time, which
 * updateWidgetWithDailyPrices formats into RemoteViews and pushes to the AppWidgetManager.
 * updateAllWidgets asks the system to rerun the provider's onUpdate for every placed widget.
 */
package org.telvania.gold.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.telvania.gold.GoldPrices;
import org.telvania.gold.R;
import org.telvania.gold.activities.IndianGoldPricesActivity;
import org.telvania.gold.common.TodayGoldPriceUtils;
import org.telvania.gold.common.Utils;

public class WidgetUIUtils {
    /**
     * Key is this prefix plus the decimal widget id, so widget 42 uses "WidgetCity_42" and each
     * widget keeps its own city.
     */
    private static final String PREF_KEY_WIDGET_CITY_PREFIX = "WidgetCity_";

    /**
     * Day, short month and 12-hour time with AM/PM; the US locale fixes the month names and marker
     * whatever the device language.
     */
    private static final DateFormat DF = new SimpleDateFormat("dd MMM h:mm a", Locale.US);

    public static void saveCityForWidgetId(Context context, int widgetId, String city) {
        SharedPreferences prefs = Utils.getSharedPreferences(context);
        prefs.edit().putString(PREF_KEY_WIDGET_CITY_PREFIX + Integer.toString(widgetId), city).apply();
    }

    public static String fetchCityForWidgetId(Context context, int widgetId) {
        SharedPreferences prefs = Utils.getSharedPreferences(context);
        return prefs.getString(PREF_KEY_WIDGET_CITY_PREFIX + Integer.toString(widgetId), null);
    }

    /**
     * Restores the cache once and shares it across all ids; widgets without a saved city are
     * skipped rather than shown as "NA".
     */
    public static void readDailyGoldPricesFromCacheAndUpdateUI(Context context, int appWidgetIds[]) {

        GoldPrices prices = TodayGoldPriceUtils.restoreGoldPrices(context);

        for (int widgetId : appWidgetIds) {
            String city = fetchCityForWidgetId(context, widgetId);
            if (city != null) {
                WidgetUIUtils.readDailyGoldPricesFromCacheAndUpdateUI(context, widgetId, city, prices);
            }
        }
    }

    public static void readDailyGoldPricesFromCacheAndUpdateUI(Context context, int appWidgetId) {
        String city = fetchCityForWidgetId(context, appWidgetId);
        if (city != null) {
            readDailyGoldPricesFromCacheAndUpdateUI(context, appWidgetId, city);
        }
    }

    public static void readDailyGoldPricesFromCacheAndUpdateUI(Context context, int appWidgetId, String city) {
        GoldPrices prices = TodayGoldPriceUtils.restoreGoldPrices(context);
        readDailyGoldPricesFromCacheAndUpdateUI(context, appWidgetId, city, prices);
    }

    /**
     * With no cached prices all three values and the time stay null, which
     * updateWidgetWithDailyPrices shows as "NA".
     */
    public static void readDailyGoldPricesFromCacheAndUpdateUI(Context context,
                                                               int appWidgetId, String city, GoldPrices prices) {
        String gold24k = null;
        String gold22k = null;
        String silver = null;
        Date downloadedTime = null;

        if (prices != null) {
            gold24k = prices.get24CarrotPrice(city);
            gold22k = prices.get22CarrotPrice(city);
            silver = prices.getSilverPrices(city);
            downloadedTime = prices.getPriceDownloadedTime().toDate();
        }
        updateWidgetWithDailyPrices(context, appWidgetId, gold24k, gold22k, silver, city, downloadedTime);
    }

    /**
     * Uppercases the first character and lowercases the rest, so "PUNE" becomes "Pune"; an empty
     * string makes substring throw.
     */
    public static String capitalizeFirstLetter(String s) {
        return s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
    }

    public static void updateWidgetWithDailyPrices(Context context, int appWidgetId,
                                                   String gold24k, String gold22k, String silver,
                                                   String city, Date downloadedTime) {

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_daily_prices_layout);

        // Each null value becomes "NA"; otherwise a gold24k of "5000" shows as "Rs.5000/gram", and
        // silver is shown per kilogram.
        String gold24kStr = gold24k != null ? "Rs." + gold24k + "/gram" : "NA";
        String gold22kStr = gold22k != null ? "Rs." + gold22k + "/gram" : "NA";
        String silverStr = silver != null ? "Rs." + silver + "/Kg" : "NA";
        String cityStr = city != null ? capitalizeFirstLetter(city) : "NA";
        String timeStr = "NA";

        if (downloadedTime != null) {
            timeStr = DF.format(downloadedTime);
        }

        views.setTextViewText(R.id.val_gold_24k, gold24kStr);
        views.setTextViewText(R.id.val_gold_22k, gold22kStr);
        views.setTextViewText(R.id.val_silver, silverStr);
        // City and download time share one line, such as "Pune / NA" when no download time is
        // known.
        views.setTextViewText(R.id.widget_city, cityStr + " / " + timeStr);

        // Create an Intent to launch IndianGoldPricesActivity when clicked
        Intent intent = new Intent(context, IndianGoldPricesActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= 23) {
            // The same request code and intent are used for every widget, so all widgets share one
            // PendingIntent and FLAG_UPDATE_CURRENT refreshes it in place; FLAG_IMMUTABLE is added
            // only from API 23, where that flag exists.
            pendingIntent = PendingIntent.getActivity(context, 345, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 345, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        views.setOnClickPendingIntent(R.id.widget_root_layout, pendingIntent);
        // Replaces this widget's whole view with the RemoteViews built above.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Requests a full refresh: the explicit ACTION_APPWIDGET_UPDATE broadcast carries every placed
     * widget id, and AppWidgetProvider hands it to DailyPricesAppWidgetProvider.onUpdate, which
     * reruns the city lookup, cached render and download scheduling.
     */
    public static void updateAllWidgets(Context context) {
        //This is explicit broadcast since we explicitly specify the component that should receive the Intent
        Intent i = new Intent(context.getApplicationContext(), DailyPricesAppWidgetProvider.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, DailyPricesAppWidgetProvider.class);
        int ids[] = appWidgetManager.getAppWidgetIds(componentName);
        Log.i("Widget", "Requesting update to all widgets " + "ids=" + Arrays.toString(ids));

        // Also tells any collection view with id android.R.id.list in these widgets that its data
        // changed, before the broadcast is sent.
        appWidgetManager.notifyAppWidgetViewDataChanged(ids, android.R.id.list);

        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(i);
    }

}
