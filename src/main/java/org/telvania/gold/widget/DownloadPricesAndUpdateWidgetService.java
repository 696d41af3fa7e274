/*
 * Service that downloads the latest gold prices off the main thread, saves them to the cache and
 * repaints the widgets whose ids arrive in the start intent. On Android O and later it first posts
 * an empty notification on a "default" channel and enters the foreground. The download runs in an
 * AsyncTask whose result is saved and rendered on the main thread, and the service stops itself
 * once the task finishes, whether or not prices arrived.
 */
package org.telvania.gold.widget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.util.Arrays;

import org.telvania.gold.GoldPrices;
import org.telvania.gold.R;
import org.telvania.gold.common.TodayGoldPriceUtils;
import org.json.JSONException;

public class DownloadPricesAndUpdateWidgetService extends Service {

    private static final String TAG = "Widget";

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "default";
            NotificationChannel channel = new NotificationChannel(channelId,
                    getString(R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);

            Notification notification = new NotificationCompat.Builder(this,
                    channelId)
                    .setContentTitle("")
                    .setContentText("").build();
            // Enters the foreground with notification id 1 before any work starts, using the
            // channel created just above.
            startForeground(1, notification);
        }

        // Expects the ids under EXTRA_APPWIDGET_IDS; they are held final so onPostExecute can use
        // them.
        final int[] allWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);

        AsyncTask<Void, Void, GoldPrices> asyncTask = new AsyncTask<Void, Void, GoldPrices>() {
            @Override
            protected GoldPrices doInBackground(Void... voids) {
                return downloadPrices();
            }

            @Override
            public void onPostExecute(GoldPrices prices) {
                Log.i(TAG, "Received prices.");

                // Null means the download failed; the cache and the widgets are then left as they
                // were.
                if (prices != null) {
                    TodayGoldPriceUtils.saveGoldPrices(DownloadPricesAndUpdateWidgetService.this, prices);

                    Log.i(TAG, "Updating widgets: " + Arrays.toString(allWidgetIds));

                    for (int widgetId : allWidgetIds) {
                        // The single-id overload looks up each widget's saved city and skips
                        // widgets that have none.
                        WidgetUIUtils.readDailyGoldPricesFromCacheAndUpdateUI(DownloadPricesAndUpdateWidgetService.this, widgetId);
                    }
                }
                stopSelf();
            }
        };

        Log.i(TAG, "Starting async task to download prices. To update widgets " + Arrays.toString(allWidgetIds));
        asyncTask.execute();

        // If the process is killed, the service is not restarted.
        return START_NOT_STICKY;
    }

    /**
     * Returns null instead of throwing on JSON or I/O errors, after logging them.
     */
    private GoldPrices downloadPrices() {
        Log.i(TAG, "Initiating download in async task.");

        try {
            return TodayGoldPriceUtils.downloadGoldPrices();
        } catch (JSONException | IOException je) {
            Log.e(TAG,"WidgetPricesDownload: Could not download prices", je);
        }
        return null;
    }
}
