/*
 * Downloads the day's gold and silver prices when started, saves them and posts a notification
 * with the preferred city's prices. It posts an error notification instead when there is no
 * network or the download fails. onStartCommand goes to the foreground on Oreo and later, checks
 * connectivity and hands the download to an AsyncTask. downloadPrices runs on the worker thread
 * and records timing or failure in Firebase Analytics; onPostExecute saves and shows a non-null
 * result, then stops the service.
 */
package org.telvania.gold;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.net.MalformedURLException;

import org.telvania.gold.activities.IndianGoldPricesActivity;
import org.telvania.gold.common.Constants;
import org.telvania.gold.common.TodayGoldPriceUtils;
import org.telvania.gold.common.Utils;
import org.json.JSONException;

public class GoldPriceDownloadService extends Service {

    private static final String TAG = "DownloadService";

    private FirebaseAnalytics mFirebaseAnalytics;

    public GoldPriceDownloadService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //Set the service as foreground if the build version is oreo are more.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The "default" channel must exist before any notification in this class is posted on
            // Oreo and later, since the placeholder, price and error notifications are all built
            // for that channel.
            NotificationChannel channel = new NotificationChannel("default",
                    getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            Notification notification = new NotificationCompat.Builder(this, "default")
                    .setContentTitle("")
                    .setContentText("").build();
            // OnDownloadAlarmReceiver starts this service with startForegroundService on Oreo and
            // later, which requires the service to call startForeground shortly after starting.
            // This placeholder notification has an empty title and text.
            startForeground(1, notification);
        }
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active. A non-null result does not
        // prove the server is reachable; that case ends in the IOException branch of
        // downloadPrices.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // With no network, only the error notification is posted, nothing is downloaded and the
        // service stops. START_NOT_STICKY keeps the system from re-running this start.
        if (activeNetwork == null)  {
            handleError("No active internet connection.");
            stopSelf();
            return START_NOT_STICKY;
        }
        Log.i(TAG, "NetworkInfoType=" + activeNetwork.getTypeName());
        // doInBackground runs downloadPrices off the main thread. onPostExecute then runs on the
        // main thread, so saving and the success notification happen there.
        AsyncTask<Void, Void, GoldPrices> downloadTask = new AsyncTask<Void, Void, GoldPrices>() {

            @Override
            protected void onPostExecute(GoldPrices prices) {
                if (prices != null) {
                    handleSuccessfulResult(prices);
                }
                // The service stops whether or not the download succeeded; a failure has already
                // posted its error notification from downloadPrices.
                stopSelf();
            }

            @Override
            protected GoldPrices doInBackground(Void... params) {
                return downloadPrices();
            }
        };
        downloadTask.execute();
        // START_REDELIVER_INTENT asks the system to restart the service and redeliver the intent
        // if the process is killed before stopSelf is reached.
        return START_REDELIVER_INTENT;
    }

    /**
     * Logs one SELECT_CONTENT event whose item name tells success from failure. On success VALUE
     * holds the elapsed milliseconds as a long; on failure it holds the error text, and
     * downloadTime is ignored.
     */
    private void addDownloadMetrics(boolean success, String errorString, long downloadTime) {
        if (this.mFirebaseAnalytics != null) {
            if (success) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "GoldPriceServiceDownloadTime");
                bundle.putLong(FirebaseAnalytics.Param.VALUE, downloadTime);
                this.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "GoldPriceServiceDownloadError");
                bundle.putString(FirebaseAnalytics.Param.VALUE, errorString);
                this.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            }
        }
    }

    private GoldPrices downloadPrices() {
        try {
            // Only the downloadGoldPrices call is timed; e.g. start 1000 and end 1450 logs 450 ms.
            long startTime = System.currentTimeMillis();
            GoldPrices goldPrices = TodayGoldPriceUtils.downloadGoldPrices();
            addDownloadMetrics(true, null, System.currentTimeMillis() - startTime);
            return goldPrices;
        } catch (MalformedURLException e) {
            Log.i(TAG, "Could not get prices. " + e.getMessage());
            addDownloadMetrics(false, "MalFormedURLException:" + e.getMessage(), 0);
            handleError("Programmer error. Please refresh again.");
        } catch (JSONException e) {
            Log.i(TAG, "Could not get prices. " + e);
            addDownloadMetrics(false, "JSONException:" + e.getMessage(), 0);
            handleError("Could not download prices.");
        } catch (IOException e) {
            Log.i(TAG, "Could not get prices. " + e);
            addDownloadMetrics(false, "IOException:" + e.getMessage(), 0);
            handleError("Could not contact the server to fetch the prices. Please check your internet connection.");
        }
        // Reached only after a caught exception; the null result tells onPostExecute to skip
        // saving and the success notification.
        return null;
    }

    private void handleSuccessfulResult(GoldPrices goldPrices) {
        // The whole download is saved; only the notification is limited to the one city read from
        // the preferences below.
        TodayGoldPriceUtils.saveGoldPrices(this, goldPrices);

        String city = Utils.getNotificationPreferredCity(this);
        String date = goldPrices.getDate();
        String goldPrice_22 = goldPrices.get22CarrotPrice(city);
        String goldPrice_24 = goldPrices.get24CarrotPrice(city);
        String silverPrice = goldPrices.getSilverPrices(city);

        String title = "Today's gold prices";
        int smallIcon = getSuccessNotificationIcon();
        showBigPriceNotification(smallIcon, title, title, city, date, goldPrice_24, goldPrice_22, silverPrice);
    }

    private int getSuccessNotificationIcon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return R.drawable.gold_silhoutte;
        }
        return R.mipmap.ic_launcher;
    }

    private void handleError(String errorMessage) {
        showBigNotification(android.R.drawable.ic_dialog_alert, "Error!!", "Could not download gold prices", new String[]{errorMessage});
    }

    /**
     * Formats the five lines of the expanded notification; e.g. goldPrice_24 "3000" gives "Gold 24
     * Carat = 3000 Rs / gram". A null price prints as "null" through string concatenation.
     */
    private void showBigPriceNotification(int smallIcon, String tickerText, String title, String city, String date, String goldPrice_24, String goldPrice_22, String silverPrice) {
        showBigNotification(smallIcon, tickerText, title,
                new String[]{"Date = " + date, "City = " + city,
                        "Gold 24 Carat = " + goldPrice_24 + " Rs / gram", "Gold 22 Carat = " + goldPrice_22 + " Rs / gram",
                        "Silver = " + silverPrice + " Rs / Kg"});
    }

    /**
     * Each description line becomes one inbox line under the big title. Tapping opens
     * IndianGoldPricesActivity with FLAG_ACTIVITY_CLEAR_TOP and dismisses the notification, and
     * the default notification sound plays.
     */
    private void showBigNotification(int smallIcon, String tickerText, String title, String[] descriptionLines) {
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.setBigContentTitle(title);
        for (String line : descriptionLines) {
            inboxStyle.addLine(line);
        }
        Log.i(TAG, "Showing gold price notification." + " " + tickerText);
        Intent resultIntent = new Intent(this, IndianGoldPricesActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent resultPendingIntent = Utils.createPendingIntent(this, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "default")
                .setSmallIcon(smallIcon)
                .setStyle(inboxStyle)
                .setContentTitle(title)
                .setTicker(tickerText)
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(true)
                .setSound(defaultSound);
        // Gets an instance of the NotificationManager service
        NotificationManagerCompat mNotifyMgr = NotificationManagerCompat.from(this);
        // Success and error notifications share this id, so each replaces the one posted before
        // instead of stacking.
        mNotifyMgr.notify(Constants.DEFAULT_NOTIFICATION_ID, mBuilder.build());
    }
}
