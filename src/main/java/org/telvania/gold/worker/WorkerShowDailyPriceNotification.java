/*
 * Shows the daily price notification from input Data passed along by the download step of the
 * notification chain, or an error notification when that Data holds no prices. It records a
 * matching analytics event in each case. Both notifications go through one builder that posts on
 * the "default" channel under Constants.DEFAULT_NOTIFICATION_ID, so a newer notification replaces
 * the one shown before it.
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
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.telvania.gold.GoldPrices;
import org.telvania.gold.R;
import org.telvania.gold.activities.IndianGoldPricesActivity;
import org.telvania.gold.common.Constants;
import org.telvania.gold.common.FirebaseAnalyticsUtils;
import org.telvania.gold.common.Utils;

public class WorkerShowDailyPriceNotification extends Worker {
    private static final String TAG = WorkerShowDailyPriceNotification.class.getSimpleName();

    public WorkerShowDailyPriceNotification(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Always returns success, even after showing the error notification, so the scheduling step
     * chained after it still runs.
     */
    @NonNull
    @Override
    public Result doWork() {
        Data inputData = getInputData();
        // Returns null when the input lacks the WORKER_DATE key. That null selects the error
        // branch below.
        GoldPrices prices = WorkerDownloadDailyGoldPrices.ConvertDataToGoldPrices(inputData);

        if (prices != null) {
            Log.i(TAG, "Showed price notification.");
            FirebaseAnalyticsUtils.generateDailyPriceNotificationShowedEvent(this.getApplicationContext());
            showDailyPriceNotification(prices);
        } else {
            Log.i(TAG, "No prices in input data, showed error notification.");
            FirebaseAnalyticsUtils.generateDailyPriceNotificationFailedEvent(this.getApplicationContext());
            showErrorNotification();
        }

        return Result.success();
    }

    private void showErrorNotification() {
        String notificationTickerText = "Error!!";
        String notificationTitle = "Could not download gold prices.";
        String[] details = {notificationTitle};

        showBigNotification(android.R.drawable.ic_dialog_alert, notificationTickerText, notificationTitle, details);
    }

    /**
     * Builds five inbox lines for the city chosen in the notification settings; the date line
     * comes from the downloaded data.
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
     * opens IndianGoldPricesActivity with FLAG_ACTIVITY_CLEAR_TOP, and auto-cancel removes it
     * after the tap.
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
        // FLAG_ONE_SHOT allows the pending intent to be sent once. Request code 0 is the same for
        // price and error notifications.
        PendingIntent pendingIntent = Utils.createPendingIntent(context, 0, myIntent, PendingIntent.FLAG_ONE_SHOT);
        Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The builder and the channel registered below must use the same id, or the notification
        // goes to a channel that does not exist on API 26+.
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

        // A fixed id makes each new notification replace the previous one rather than stack up.
        notificationManager.notify(Constants.DEFAULT_NOTIFICATION_ID, notifyBuilder.build());
    }
}
