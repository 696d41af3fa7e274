/*
 * Handles the daily price alarm and reports each outcome as a Google Analytics event. Unless daily
 * notifications are off or the alarm fires at the wrong time, it starts GoldPriceDownloadService
 * and schedules the next alarm. Each alarm schedules the next, so the daily chain continues only
 * through the registerNextNotificationAlarm calls here. With notifications disabled the receiver
 * returns without scheduling, which ends the chain.
 */
package org.telvania.gold;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.Time;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import org.telvania.gold.common.Utils;

public class OnDownloadAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Tracker tracker = ((MyApplication) context.getApplicationContext()).getTracker();
        //Send google analytics data.
        tracker.setPage(getClass().getName());

        Log.i("IndiaGoldPrices", "Alarm received");
        if (!Utils.isDailyNotificationEnabled(context)) {
            Log.i("IndiaGoldPrices", "Notifications disabled do nothing");
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Event")
                    .setLabel("NoAlarmButTriggered")
                    .build());
            return;//Nothing to do.
        }
        if (!isAppropriateTimeToTriggerNotification(context)) {
            Log.i("IndiaGoldPrices", "Notification stopped in appropriate time.");
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Event")
                    .setLabel("AlarmStoppedInAppropriateTime")
                    .build());
            // The next alarm is still registered, so an alarm that comes early or late keeps the chain.
            Utils.registerNextNotificationAlarm(context);
            return;
        }

        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Event")
                .setLabel("AlarmTriggered")
                .build());
        // Start the service that downloads the prices.
        final Intent downloadIntent = new Intent(context, GoldPriceDownloadService.class);
        // On Oreo and later the download service is started as a foreground service; it therefore
        // calls startForeground at the top of its onStartCommand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(downloadIntent);
        } else {
            context.startService(downloadIntent);
        }
        //Register next alarm.
        Utils.registerNextNotificationAlarm(context);
    }

    /**
     * Accepts the alarm when the period from now to the configured time, as computed by
     * findPeriodInMs, is under 30 seconds or within 30 minutes of a full day (over 84,600,000 ms).
     * E.g. a period of 85,000,000 ms leaves 1,400,000 ms, under 1,800,000, so it passes, while
     * 3,600,000 ms fails.
     */
    private boolean isAppropriateTimeToTriggerNotification(Context context) {
        int notificationHour = Utils.getNotificationHour(context);
        int notificationMinute = Utils.getNotificationMinute(context);
        // Only the hour and minute of the current local time are passed on, so seconds are
        // dropped.
        Time now = new Time(Time.getCurrentTimezone());
        now.setToNow();
        long durationInMs = Utils.findPeriodInMs(now.hour, now.minute, notificationHour, notificationMinute);
        Log.i("IndiaGoldPrices", "Duration : " + durationInMs);
        if (durationInMs < 30000) {//30 seconds - give a 30 seconds gap.
            return true;
        }
        if ((24 * 60 * 60 * 1000L - durationInMs) < (30 * 60 * 1000)) { //30 minutes
            return true;
        }

        Log.i("IndiaGoldPrices", "inAppropriate alarm time. AlarmTime:" + notificationHour + ":" + notificationMinute +
                " Now: " + now.hour + ":" + now.minute);
        return false;
    }
}
