/*
 * Downloads today's gold prices in the background, shows them as an expanded inbox-style
 * notification that opens IndianGoldPricesActivity, and then enqueues itself again for the next
 * configured time of day. doWork drives the flow: download, notification, analytics event, then
 * scheduleNextWorkItem. scheduleNextWorkItem reads the enabled flag and the HH:MM time from Utils
 * and enqueues one network-constrained request under a unique name with REPLACE. isWorkScheduled
 * finds that request by the tag scheduleNextWorkItem attaches to it. Error and price notifications
 * share one builder method, one channel and one notification id, so each notification replaces the
 * one shown before it.
 */
package org.telvania.gold.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.telvania.gold.GoldPrices;
import org.telvania.gold.R;
import org.telvania.gold.activities.IndianGoldPricesActivity;
import org.telvania.gold.common.Constants;
import org.telvania.gold.common.FirebaseAnalyticsUtils;
import org.telvania.gold.common.TodayGoldPriceUtils;
import org.telvania.gold.common.Utils;
import org.json.JSONException;

public class WorkerDownloadAndShowNotification extends Worker {
    private static final String TAG = WorkerDownloadAndShowNotification.class.getSimpleName();
    /**
     * Tag added to every request built by scheduleNextWorkItem; isWorkScheduled queries by this
     * tag rather than by the unique work name.
     */
    private static final String DAILY_PRICE_NOTIFICATION_WORK_TAG = "DailyPriceNotificationWork";
    /**
     * Key of the error message put in the failure output Data when the download throws.
     */
    public static final String WORKER_ERROR = "Worker-Error";
    /**
     * Unique work name; enqueueing again under it with REPLACE cancels any pending instance, so at
     * most one daily request waits at a time.
     */
    public static final String WORK_NAME = "WorkerDownloadAndShowNotification";

    public WorkerDownloadAndShowNotification(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Runs on a WorkManager background thread. On success it also schedules the next run, which
     * keeps the daily cycle going. The failure path returns before scheduling, so no next run is
     * enqueued from here after a failed download.
     */
    @NonNull
    @Override
    public Result doWork() {
        GoldPrices goldPrices;
        try {
            goldPrices = TodayGoldPriceUtils.downloadGoldPrices();
            Log.i(TAG, "Worker done");
        }
        catch (IOException | JSONException ex) {
            // The user still gets a notification when the download fails, carrying the exception
            // message as its second line.
            showErrorNotification(ex.getMessage());
            return Result.failure(new Data.Builder()
                    .putString(WORKER_ERROR, ex.getMessage())
                    .build());
        }

        // Prices are shown before analytics and rescheduling. An exception thrown from here on
        // would skip the rescheduling below.
        showDailyPriceNotification(goldPrices);

        FirebaseAnalyticsUtils.generateDailyPriceNotificationShowedEvent(this.getApplicationContext());

        boolean isDailyNotificationEnabled = Utils.isDailyNotificationEnabled(getApplicationContext());
        String notificationDailyNotificationTime = Utils.getNotificationDailyNotificationTime(getApplicationContext());
        // Settings are read again on every run, so a change to the enabled flag or the time
        // applies from the next scheduling onwards.
        scheduleNextWorkItem(getApplicationContext(), isDailyNotificationEnabled, notificationDailyNotificationTime);

        return Result.success();
    }

    /**
     * Returns true as soon as any work with the daily tag is RUNNING or ENQUEUED. Finished, failed
     * or cancelled entries are skipped, and an empty list gives false. statuses.get() blocks the
     * calling thread until WorkManager answers.
     */
    public static  boolean isWorkScheduled(Context context) {
        WorkManager instance = WorkManager.getInstance(context);
        ListenableFuture<List<WorkInfo>> statuses = instance.getWorkInfosByTag(DAILY_PRICE_NOTIFICATION_WORK_TAG);
        try {
            boolean running = false;
            List<WorkInfo> workInfoList = statuses.get();
            for (WorkInfo workInfo : workInfoList) {
                WorkInfo.State state = workInfo.getState();
                // Both states count as scheduled. A worker calling this from inside its own doWork
                // sees its own RUNNING entry.
                running = state == WorkInfo.State.RUNNING | state == WorkInfo.State.ENQUEUED;
                if (running) {
                    return true;
                }
            }
        } catch (ExecutionException e) {
            // Lookup errors are only logged, and the method falls through to report that nothing
            // is scheduled.
            Log.e(TAG, "Execution exception in isWorkScheduled. " + e);
        } catch (InterruptedException ie) {
            Log.e(TAG, "Interrupted exception in isWorkScheduled. " + ie);
        }

        return false;
    }

    /**
     * Convenience entry point that fills in the enabled flag and the notification time from stored
     * settings.
     */
    public static void scheduleNextWorkItemIfNeeded(Context context) {
        boolean isDailyNotificationEnabled = Utils.isDailyNotificationEnabled(context);
        String notificationDailyNotificationTime = Utils.getNotificationDailyNotificationTime(context);

        scheduleNextWorkItem(context, isDailyNotificationEnabled, notificationDailyNotificationTime);
    }

    /**
     * Enqueues one delayed run of this worker at the next occurrence of the given HH:MM time, or
     * does nothing when disabled. Calling it again moves the pending run instead of adding a
     * second one, because of REPLACE on WORK_NAME.
     */
    public static void scheduleNextWorkItem(Context context, boolean enabled, String timeOfDayInHHMMFormat) {
        Log.i(TAG, "scheduleNextWorkItem: " + enabled + "/" + timeOfDayInHHMMFormat);

        // When disabled, any request already enqueued under WORK_NAME is left in place; only no
        // new one is added.
        if (!enabled) {
            Log.i(TAG, "Not scheduling next work as daily price notifications are disabled.");
            return;
        }

        long millisTowardsTime = Utils.getMillisTowardsTime(timeOfDayInHHMMFormat);
        // Integer division drops the leftover seconds, so the run may start up to a minute early:
        // 5,430,000 ms gives 90 minutes, not 90.5.
        long minutesTowardsTime = millisTowardsTime / TimeUnit.MINUTES.toMillis(1);

        // The request waits until a network connection is available, since the worker downloads
        // prices.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(WorkerDownloadAndShowNotification.class)
                .setConstraints(constraints)
                .addTag(DAILY_PRICE_NOTIFICATION_WORK_TAG)
                .setInitialDelay(minutesTowardsTime, TimeUnit.MINUTES)
                .build();

        Log.i(TAG, "Scheduling next work item, with initial delay minutes " + minutesTowardsTime);

        WorkManager.getInstance(context)
                .enqueueUniqueWork(WORK_NAME,
                                    ExistingWorkPolicy.REPLACE,
                                    request);
    }

    /**
     * Returns the milliseconds until the next time the clock's minute equals the minute part of
     * the given "HH:MM". Only split[1] affects the result; the hour is parsed and logged only.
     * Worked cases: at 10:20 with "08:45" it gives 25 minutes, and at 10:50 it gives 60 - 5 = 55
     * minutes. Equal minutes give a full hour. Input without a colon throws
     * ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
     */
    private static long getNextHourMillis(String timeOfDayInHHMMFormat) {
        Calendar c = Calendar.getInstance();
        int nowMinutes = c.get(Calendar.MINUTE);
        int nowHour = c.get(Calendar.HOUR_OF_DAY);
        Log.i(TAG, "NowHour = " + nowHour + " NowMinutes = " + nowMinutes);
        String[] split = timeOfDayInHHMMFormat.split(":");
        int toHour = Integer.parseInt(split[0]);
        int toMinutes = Integer.parseInt(split[1]);
        Log.i(TAG, "ToHour = " + toHour + " ToMinutes = " + toMinutes);

        long hours = 1000 * 60 * 60;
        long millis;
        // A strictly later minute stays within this hour. Equal or earlier minutes wrap into the
        // next hour.
        if (toMinutes > nowMinutes) { // later in the current hour
            millis = (toMinutes - nowMinutes) * 60L * 1000L;
        } else { // in the next hour
            millis = hours - ((nowMinutes - toMinutes) * 60L * 1000L);
        }

        return millis;
    }

    /**
     * The error text becomes the second inbox line under the title. A null message from the
     * exception is concatenated as the text "null" by the style line.
     */
    private void showErrorNotification(String errorReason) {
        String notificationTickerText = "Error!!";
        String notificationTitle = "Could not download gold prices.";
        String[] details = {notificationTitle, errorReason};

        showBigNotification(android.R.drawable.ic_dialog_alert, notificationTickerText, notificationTitle, details);
    }

    /**
     * Prices are looked up for the city chosen in the notification settings, not for every city in
     * the download.
     */
    private void showDailyPriceNotification(GoldPrices goldPrices) {
        String preferredCity = Utils.getNotificationPreferredCity(getApplicationContext());

        String notificationTitle = "Today's gold prices";
        String notificationTickerText = "Today's gold prices";
        String[] details = {
                "Date = " + goldPrices.getDate(),
                "City = " + preferredCity,
                "Gold 24 Carat = " + goldPrices.get24CarrotPrice(preferredCity) + " Rs / gram",
                "Gold 22 Carat = " + goldPrices.get22CarrotPrice(preferredCity) + " Rs / gram",
                "Silver = " + goldPrices.getSilverPrices(preferredCity) + " Rs / Kg"
        };

        showBigNotification(R.drawable.gold_silhoutte, notificationTickerText, notificationTitle, details);
    }

    /**
     * Builds and posts an inbox-style notification with one line per details entry. Tapping it
     * opens IndianGoldPricesActivity, and the notification clears itself because of setAutoCancel.
     */
    private void showBigNotification(int iconResourceId, String notificationTickerText, String notificationTitle, String[] details) {
        Context context = getApplicationContext();

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.setBigContentTitle(notificationTitle);
        for (String detail : details) {
            inboxStyle.addLine(detail);
        }
        Log.i(TAG, "Showing gold price notification. " + notificationTickerText);
        Intent myIntent = new Intent(context, IndianGoldPricesActivity.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the pending intent be sent only once. Request code 0 is the same for
        // every notification from this class.
        PendingIntent pendingIntent = Utils.createPendingIntent(context, 0, myIntent, PendingIntent.FLAG_ONE_SHOT);
        Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // This id must match the channel created below on API 26+; otherwise the notification is
        // posted to a channel that does not exist.
        String default_notification_channel_id = "default";
        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, default_notification_channel_id)
                .setSmallIcon(iconResourceId)
                .setStyle(inboxStyle)
                .setContentTitle(notificationTitle)
                .setTicker(notificationTickerText)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(defaultRingtoneUri);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            CharSequence default_notification_channel_name = context.getString(R.string.notification_channel_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(default_notification_channel_id, default_notification_channel_name, importance);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            notificationManager.createNotificationChannel(channel);
        }

        // A fixed id replaces any notification already shown under
        // Constants.DEFAULT_NOTIFICATION_ID instead of stacking a new one.
        notificationManager.notify(Constants.DEFAULT_NOTIFICATION_ID, notifyBuilder.build());
    }
}
