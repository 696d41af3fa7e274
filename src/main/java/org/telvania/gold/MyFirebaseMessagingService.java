/*
 * Receives Firebase Cloud Messaging callbacks for the app. A new token is sent to the registration
 * backend: if the locally stored registration has no id, the user is registered and the returned
 * record is saved; otherwise the existing record's token is updated. An incoming data message
 * whose alertCategory is userDefinedAlert and which carries a message is shown as a notification.
 * That notification opens IndianGoldPricesActivity with a request to refresh today's prices.
 */
package org.telvania.gold;

import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.util.Map;

import org.telvania.gold.activities.IndianGoldPricesActivity;
import org.telvania.gold.backend.registration.appUserRegistrationApi.AppUserRegistrationApi;
import org.telvania.gold.backend.registration.appUserRegistrationApi.model.AppUserRegistration;
import org.telvania.gold.common.Utils;
import org.telvania.gold.registration.AppUserRegistrationUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "GCM";
    private static final int USER_ALERT_PENDING_INTENT_REQUEST_CODE = 78;
    public static final String ALERT_ALERT_ID_KEY = "alertId";
    public static final String ALERT_MESSAGE_KEY = "message";
    private static final String ALERT_CATEGORY_KEY = "alertCategory";
    private static final String ALERT_CATEGORY_USER_ALERT = "userDefinedAlert";
    private static final String ALERT_CATEGORY_DAILY_NOTIFICATION = "dailyNotification";
    private static final String NOTIFICATION_TITLE = "Price alert triggered";

    /**
     * Called when a new token is generated; sends it to the backend.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        try {
            // An IOException from the backend call is logged and dropped, and no retry is made
            // here.
            sendRegistrationToServer(token);
            Log.i(TAG, "Updated user's GCM token");
        } catch (IOException e) {
            Log.w(TAG, "Could not send gcm token to server. Message=" + e.getMessage(), e);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.d(TAG, "From: " + remoteMessage.getFrom());
        Log.d(TAG, "Notification Message Body: " + remoteMessage.getNotification());
        Log.d(TAG, "NotificationData=" + remoteMessage.getData());

        handleUserAlertNotification(remoteMessage);
    }

    private void sendRegistrationToServer(String token) throws IOException {
        AppUserRegistration appUserRegistration = AppUserRegistrationUtils.readAppUserRegistration(this);
        final String rootUrl = FirebaseRemoteConfig.getInstance().getString("gae_root_url");
        AppUserRegistrationApi.Builder builder = new AppUserRegistrationApi.Builder
                (AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                .setRootUrl(rootUrl);
        AppUserRegistrationApi service = builder.build();

        Long appUserRegistrationId = appUserRegistration.getId();

        // Set values for exception reporting
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        // Crash reports get the backend URL and the user id as custom keys before any request is
        // made, so a failing call is reported with them. The user id is 0 when the user is not yet
        // registered.
        firebaseCrashlytics.setCustomKey("root_url", rootUrl);
        firebaseCrashlytics.setCustomKey("user_id",
                appUserRegistrationId != null ? appUserRegistrationId : 0L);

        // A null id means no registration is stored yet. The record returned by the backend is
        // saved, so the next token goes through updateUserGcmToken instead. Both calls run
        // synchronously through execute and block the calling thread.
        if (appUserRegistrationId == null) {
            appUserRegistration = service.registerNewUserWithGcmToken(token).execute();
            AppUserRegistrationUtils.saveAppUserRegistration(this, appUserRegistration);
        } else {
            service.updateUserGcmToken(appUserRegistrationId, token).execute();
        }
    }

    /**
     * Returns false when there is no data or the category is not userDefinedAlert. It returns true
     * for any user alert, whether or not that alert carried a message to show.
     */
    private boolean handleUserAlertNotification(RemoteMessage remoteMessage) {
        if (remoteMessage.getData() == null) {
            return false;
        }
        Map<String, String> data = remoteMessage.getData();
        String alertCategory = data.get(ALERT_CATEGORY_KEY);
        if (!ALERT_CATEGORY_USER_ALERT.equals(alertCategory)) {
            return false;
        }
        String message = data.get(ALERT_MESSAGE_KEY);
        String alertIdString = data.get(ALERT_ALERT_ID_KEY);
        if (message != null) {
            // alertId must be a decimal long, or Long.parseLong throws NumberFormatException. When
            // it is absent, the current time in milliseconds is used as the id.
            sendUserAlertNotification(message, alertIdString != null ? Long.parseLong(alertIdString) : System.currentTimeMillis());
            return true;
        }
        return true;
    }

    private void sendUserAlertNotification(String message, long alertId) {
        Intent intent = new Intent(this, IndianGoldPricesActivity.class);
        // CLEAR_TOP finishes any activities that sit above an existing IndianGoldPricesActivity in
        // the task, instead of stacking on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("refreshTodayPrices", true);
        // Every alert passes the same request code with FLAG_UPDATE_CURRENT, so a newer alert's
        // extras replace those of the matching PendingIntent.
        PendingIntent pendingIntent = Utils.createPendingIntent(this,
                USER_ALERT_PENDING_INTENT_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "default")
                        .setSmallIcon(R.drawable.gold_silhoutte)
                        .setContentTitle(NOTIFICATION_TITLE)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .setBigContentTitle(NOTIFICATION_TITLE)
                                .bigText(message))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // The long id is cast to int, which keeps its low 32 bits. Alerts that end up with the
        // same int id replace each other's notification rather than stacking.
        notificationManager.notify((int) alertId /* ID of notification */, notificationBuilder.build());
    }
}
