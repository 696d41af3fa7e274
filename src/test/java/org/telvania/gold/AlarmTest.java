/*
 * Robolectric tests for the alarm-driven daily download: each test starts the app on its own data
 * directory through AppRun, then sends boot or alarm broadcasts and inspects the shadow
 * AlarmManager and the queue of started services. Boot with notifications on schedules one
 * exact-window wake-up alarm a day ahead, and firing it starts GoldPriceDownloadService, which the
 * test then runs by hand to see the saved and shown prices. The alarm receiver starts the download
 * only when notifications are on and the set time is no more than half an hour past, and the
 * service stops itself with an error when there is no network.
 */
package org.telvania.gold;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.telvania.gold.common.TodayGoldPriceUtils;
import org.telvania.gold.host.AppRun;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private AppRun run;
    private Path data;
    private ShadowAlarmManager alarms;

    @Before
    public void startApp() throws Exception {
        // The data directory is kept in a field because the first test rewrites prices.csv in it
        // to change what the next download returns.
        data = TestData.dir();
        run = new AppRun(data);
        UserSteps.startApp(run);
        // The device's clock reads the time of day the app's own code reads.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Taken after startApp so the shadow wraps the AlarmManager of the app the test actually
        // drives.
        alarms = shadowOf((AlarmManager) run.app.getSystemService(Context.ALARM_SERVICE));
    }

    @After
    public void stopServer() {
        run.stop();
    }

    /** The service the alarm at the given notification time starts, or null; the alarm it sets next. */
    private Intent alarmAt(String time) {
        // Sets the notification time and delivers the receiver's intent directly, as a fired alarm
        // would, then returns the service it started, or null if it started none.
        UserSteps.notificationsOn(run.app, "DELHI", time);
        run.app.sendBroadcast(new Intent(run.app, OnDownloadAlarmReceiver.class));
        // The condition is never true, so this only lets the broadcast's work run for the 100
        // limit before the service queue is read.
        AppRun.settle(() -> false, 100);
        return shadowOf(run.app).getNextStartedService();
    }

    @Test
    public void bootSetsTheAlarmAndTheAlarmStartsTheServiceThatSavesAndShowsThePrices() throws Exception {
        UserSteps.notificationsOn(run.app, "DELHI", UserSteps.timeFromNow(0));
        run.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppRun.settle(() -> false, 100);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(10 * 60 * 1000L, alarm.getWindowLengthMs());
        long inMs = alarm.getTriggerAtMs() - System.currentTimeMillis();
        // The notification time is the current minute, so the next occurrence is that minute
        // tomorrow: at 10:15:40 the alarm for "10:15" falls 24 h minus 40 s away, which is why up
        // to 61 s short of a day is accepted.
        assertTrue("a day away: " + inMs, inMs > 24 * 3600000L - 61000 && inMs <= 24 * 3600000L);

        // Delhi's prices change from 7200/6600/92000 to 7300/6700/93000, so the later notification
        // and saved price can only come from a fresh download.
        TestData.write(data, "prices.csv", TestData.PRICES.replace("7200,6600,92000", "7300,6700,93000"));
        alarms.fireAlarm(alarm);
        AppRun.settle(() -> false, 100);
        Intent service = shadowOf(run.app).getNextStartedService();
        assertEquals(GoldPriceDownloadService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records the started service, so the test creates it with that intent
        // and calls onStartCommand itself.
        Robolectric.buildService(GoldPriceDownloadService.class, service).create().startCommand(0, 1);
        List<CharSequence> delhi = Arrays.asList("City = DELHI", "Gold 24 Carat = 7300.0 Rs / gram",
                "Gold 22 Carat = 6700.0 Rs / gram", "Silver = 93000.0 Rs / Kg");
        AppRun.settle(() -> UserSteps.notificationShows(run.app, delhi), 10000);
        assertTrue(String.valueOf(UserSteps.notificationLines(run.app)), UserSteps.notificationShows(run.app, delhi));
        assertEquals("7300.0", TodayGoldPriceUtils.restoreGoldPrices(run.app).get24CarrotPrice("DELHI"));
        // Firing the alarm leaves exactly one alarm scheduled, the next day's.
        assertEquals("the next alarm", 1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void theAlarmDownloadsOnlyWhenOnAndUpToHalfAnHourAfterTheTime() {
        // Too early: no service starts, but the receiver still sets the next alarm, checked on the
        // next line.
        assertNull("two hours early", alarmAt(UserSteps.timeFromNow(120)));
        assertEquals("the next alarm", 1, alarms.getScheduledAlarms().size());
        // Forty minutes past the time is outside the half-hour window, while twenty minutes past
        // still starts the download.
        assertNull("forty minutes late", alarmAt(UserSteps.timeFromNow(-40)));
        Intent twentyLate = alarmAt(UserSteps.timeFromNow(-20));
        assertEquals(GoldPriceDownloadService.class.getName(), twentyLate.getComponent().getClassName());
        assertEquals(1, alarms.getScheduledAlarms().size());

        UserSteps.notificationsOn(run.app, "DELHI", UserSteps.timeFromNow(0));
        // The preference is turned off directly, so neither the alarm receiver nor boot starts a
        // service, and the alarm count stays at the one from before.
        android.preference.PreferenceManager.getDefaultSharedPreferences(run.app).edit()
                .putBoolean("prefEnableDailyNotification", false).commit();
        run.app.sendBroadcast(new Intent(run.app, OnDownloadAlarmReceiver.class));
        run.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppRun.settle(() -> false, 100);
        assertNull("off", shadowOf(run.app).getNextStartedService());
        assertEquals("no new alarm when off", 1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void withoutANetworkTheServiceShowsTheErrorAndStops() {
        // A null active network makes the service see no connection, so it posts the error text as
        // the notification's first line and stops itself.
        shadowOf((ConnectivityManager) run.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        GoldPriceDownloadService service = Robolectric.buildService(GoldPriceDownloadService.class).create().startCommand(0, 1).get();
        assertEquals("No active internet connection.", UserSteps.notificationLines(run.app).get(0).toString());
        assertTrue("stopped", shadowOf(service).isStoppedBySelf());
    }
}
