/*
 * Robolectric tests of push handling. deliver starts the service that the manifest declares for
 * Firebase MESSAGING_EVENT with the given event intent, the same way Firebase delivers one. One
 * test checks that a price alert produces a notification whose tap refreshes today's prices. The
 * other checks that new-token events register the device once and afterwards only update its
 * token. Each test creates its own AppRun after ProfileTest.startApp, and count tallies the exact
 * request lines the price server has logged.
 */
package org.telvania.gold;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;
import org.telvania.gold.activities.IndianGoldPricesActivity;
import org.telvania.gold.activities.ProfileTest;
import org.telvania.gold.host.AppRun;
import org.telvania.gold.registration.AppUserRegistrationUtils;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * This is a request line as the server logs it: method and path, with no query string.
     */
    private static final String TODAY_PRICES = "GET /_ah/api/getTodayGoldPrices/v1/getTodayGoldPricesV3";
    private AppRun run;

    @After
    public void stopServer() {
        // run is only assigned inside a test, so a test that fails before creating it must not
        // make this method throw as well.
        if (run != null) {
            run.stop();
        }
    }

    /** Delivers the event as Firebase Messaging does: to the app's service declared for MESSAGING_EVENT. */
    @SuppressWarnings("unchecked")
    private void deliver(Intent event) throws Exception {
        List<ResolveInfo> services = run.app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(run.app.getPackageName()), 0);
        // Exactly one service may handle messaging events; with more than one, it would be unclear
        // which of them receives the event.
        assertEquals(1, services.size());
        // The class is loaded from the manifest entry's name, so the test follows whatever the
        // manifest declares.
        Class<? extends Service> service = (Class<? extends Service>) Class.forName(services.get(0).serviceInfo.name);
        // create then startCommand with flags 0 and start id 1 mirrors how the system starts a
        // service for one intent.
        Robolectric.buildService(service, event).create().startCommand(0, 1);
    }

    private static int count(List<String> requests, String request) {
        // Only exact string matches count, so a request to the same path with a query would not be
        // tallied.
        return (int) requests.stream().filter(request::equals).count();
    }

    @Test
    public void priceAlertShowsItsNotificationWhichOpensTheMainScreenWithARefresh() throws Exception {
        run = new AppRun(TestData.dir());
        ProfileTest.startApp(run);
        // The alert id 42 is expected back as the id of the notification read below.
        deliver(new Intent().putExtra("from", "backend").putExtra("alertCategory", "userDefinedAlert")
                .putExtra("message", "Gold 24 carat in CHENNAI rose above Rs.7000").putExtra("alertId", "42"));
        NotificationManager manager = (NotificationManager) run.app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        // This polls for up to 5 s until notification 42 exists, because the service may post it
        // asynchronously.
        AppRun.settle(() -> notifications.getNotification(42) != null, 5000);
        Notification shown = notifications.getNotification(42);
        assertEquals("Price alert triggered", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Gold 24 carat in CHENNAI rose above Rs.7000",
                shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The notification's channel must already be registered with the manager.
        assertNotNull("the app's channel", manager.getNotificationChannel(shown.getChannelId()));

        // Today's prices are cached, so only the tap's refresh asks the server again.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // The count is taken here so that the fetches made during startApp are excluded.
        int before = count(run.server.requests(), TODAY_PRICES);
        // The activity is built from the intent saved in the content PendingIntent, as tapping the
        // notification would launch it.
        Robolectric.buildActivity(IndianGoldPricesActivity.class, tap).setup();
        AppRun.settle(() -> count(run.server.requests(), TODAY_PRICES) > before, 5000);
        // Exactly one more fetch is required, so a second refresh on launch would fail the test.
        assertEquals(before + 1, count(run.server.requests(), TODAY_PRICES));
    }

    @Test
    public void newTokenRegistersTheDeviceOnceThenUpdatesItsToken() throws Exception {
        run = new AppRun(TestData.dir());
        ProfileTest.startApp(run);
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-1"));
        // Registration is asynchronous; the test waits until it has been stored on the device.
        AppRun.settle(() -> AppUserRegistrationUtils.hasAppUserRegistration(run.app), 5000);
        // The server answers the first registration with the user id 100001.
        assertEquals(Long.valueOf(100001), AppUserRegistrationUtils.readAppUserRegistration(run.app).getId());
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-2"));
        // The update carries the new token together with the stored user id 100001.
        String update = "POST /_ah/api/appUserRegistrationApi/v1/updateUserGcmToken?gcmToken=token-2&userId=100001";
        AppRun.settle(() -> run.server.requests().contains(update), 5000);
        List<String> requests = run.server.requests();
        // A single registration for token-1 proves that the second token updated the existing user
        // rather than registering again.
        assertEquals(1, count(requests, "POST /_ah/api/appUserRegistrationApi/v1/registerNewUserWithGcmToken?gcmToken=token-1"));
        assertTrue(requests.toString(), requests.contains(update));
        // The legacy instance-ID service gets no token events.
        assertTrue(run.app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(run.app.getPackageName()), 0).isEmpty());
    }
}
