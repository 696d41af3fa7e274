/*
 * Keeps daily price notifications repeating through a three-step WorkManager chain: download
 * prices, show the notification, then run this worker again. This worker recomputes the delay to
 * the next configured time and enqueues the chain anew, so each finished cycle starts the next
 * one. If notifications are disabled it returns without enqueuing, which ends the cycle.
 */
package org.telvania.gold.worker;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import org.telvania.gold.common.Utils;

public class WorkerScheduleNextDailyPriceNotification extends Worker {
    private static final String TAG = WorkerScheduleNextDailyPriceNotification.class.getSimpleName();

    public WorkerScheduleNextDailyPriceNotification(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        // Checked on every run, so turning notifications off stops the loop at its next scheduling
        // step.
        boolean dailyNotificationEnabled = Utils.isDailyNotificationEnabled(getApplicationContext());
        if (!dailyNotificationEnabled) {
            Log.i(TAG, "Not scheduling next work as daily price notifications are disabled.");
            return Result.success();
        }

        String notificationDailyNotificationTime = Utils.getNotificationDailyNotificationTime(getApplicationContext());

        long millisTowardsTimeForNext = Utils.getMillisTowardsTime(notificationDailyNotificationTime);
        // Milliseconds are truncated to whole minutes; 5,430,000 ms gives a delay of 90 minutes.
        long delayMinutes = millisTowardsTimeForNext / TimeUnit.MINUTES.toMillis(1);

        ScheduleNextDailyPriceNotificationWorkChain(getApplicationContext(), delayMinutes);

        return Result.success();
    }

    /**
     * Builds the download, show and schedule requests and enqueues them in that order. Each
     * request starts only after the one before it succeeds, and the output Data of one step is
     * passed as input to the next.
     */
    public static void ScheduleNextDailyPriceNotificationWorkChain(Context context, long delayMinutes) {
        Log.i(TAG, "Scheduling chain with delay of " + delayMinutes + " minutes");

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // Only the first step is delayed and needs a network connection. The later steps run as
        // soon as their predecessor finishes.
        OneTimeWorkRequest downloadWorkRequest =
                new OneTimeWorkRequest.Builder(WorkerDownloadDailyGoldPrices.class)
                        .setInitialDelay(delayMinutes, TimeUnit.MINUTES)
                        .setConstraints(constraints)
                        .build();

        // Receives the download step's output Data as its input and reads the prices from it.
        OneTimeWorkRequest showWorkRequest =
                new OneTimeWorkRequest.Builder(WorkerShowDailyPriceNotification.class)
                        .build();

        OneTimeWorkRequest scheduleWorkRequest =
                new OneTimeWorkRequest.Builder(WorkerScheduleNextDailyPriceNotification.class)
                        .build();


        // REPLACE under "DailyPriceNotificationChain" cancels any pending chain. Calling this
        // again, from here or elsewhere, moves the next notification instead of queueing a second
        // chain.
        WorkManager.getInstance(context)
                .beginUniqueWork("DailyPriceNotificationChain", ExistingWorkPolicy.REPLACE, downloadWorkRequest)
                .then(showWorkRequest)
                .then(scheduleWorkRequest)
                .enqueue();
    }
}
