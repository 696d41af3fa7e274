/*
 * Tests the WorkManager path of the daily price notification: turning it on in settings enqueues
 * work, picking a time sets that work's delay, and running it shows the chosen city's prices and
 * enqueues the next run. It also covers when the main screen schedules, what a failed download
 * leaves behind, how the gap to the next notification time is computed, and the separate
 * three-worker chain. Each test that starts the app uses its own AppRun, which is stopped
 * afterwards only if one was created.
 */
package org.telvania.gold;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.work.WorkInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telvania.gold.activities.IndianGoldPricesActivity;
import org.telvania.gold.activities.SettingsFragment;
import org.telvania.gold.common.Utils;
import org.telvania.gold.host.AppRun;
import org.telvania.gold.worker.WorkerDownloadAndShowNotification;
import org.telvania.gold.worker.WorkerScheduleNextDailyPriceNotification;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DailyNotificationTest {
    /**
     * The notification lines expected for Delhi from the test data's prices.
     */
    private static final List<CharSequence> DELHI = Arrays.asList("City = DELHI",
            "Gold 24 Carat = 7200.0 Rs / gram", "Gold 22 Carat = 6600.0 Rs / gram", "Silver = 92000.0 Rs / Kg");
    private AppRun run;

    @After
    public void stopServer() {
        if (run != null) {
            run.stop();
        }
    }

    /** The pending run of the daily notification work, or null. */
    private static WorkInfo pending(Context context, String name) throws Exception {
        // Only an ENQUEUED entry counts as pending; finished, running or failed entries of the
        // same unique name are skipped, and none gives null.
        for (WorkInfo info : UserSteps.work(context, name)) {
            if (info.getState() == WorkInfo.State.ENQUEUED) {
                return info;
            }
        }
        return null;
    }

    private static WorkInfo pending(Context context) throws Exception {
        return pending(context, WorkerDownloadAndShowNotification.WORK_NAME);
    }

    @Test
    public void turningItOnInSettingsSchedulesWorkThatShowsTheCitysPrices() throws Exception {
        run = new AppRun(TestData.dir());
        IndianGoldPricesActivity main = UserSteps.startApp(run);
        SettingsFragment settings = UserSteps.openSettings(main);
        UserSteps.choose(settings, "prefNotificationCity", "DELHI");
        UserSteps.tap(settings, "prefEnableDailyNotification");
        assertNotNull("scheduled when turned on", pending(main));

        Dialog time = UserSteps.tap(settings, "prefNotificationTime");
        // The time comes back as "HH:mm", which the next two lines split by position into hour and
        // minute for the picker.
        String at = UserSteps.timeFromNow(180);
        TimePicker picker = (TimePicker) ((ViewGroup) time.findViewById(android.R.id.custom)).getChildAt(0);
        picker.setHour(Integer.parseInt(at.substring(0, 2)));
        picker.setMinute(Integer.parseInt(at.substring(3)));
        AppRun.dialogButton(time, DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(() -> false, 200);
        assertEquals(at, Utils.getNotificationDailyNotificationTime(main));
        WorkInfo work = pending(main);
        long delay = UserSteps.delayMinutes(main, work);
        // The picked time is rounded to a whole minute, so the delay to it is 180 minutes or one
        // less.
        assertTrue("delay " + delay, delay == 179 || delay == 180);

        UserSteps.runNow(main, work);
        AppRun.settle(() -> UserSteps.notificationShows(main, DELHI), 10000);
        assertTrue(String.valueOf(UserSteps.notificationLines(main)), UserSteps.notificationShows(main, DELHI));
        AppRun.settle(() -> false, 500);
        WorkInfo next = pending(main);
        // A different id shows that the run enqueued a new request for the next day instead of
        // keeping the one it ran.
        assertNotEquals("the next day's run is scheduled", work.getId(), next.getId());
    }

    @Test
    public void mainScreenSchedulesTheWorkOnlyWhenOnAndNotYetScheduled() throws Exception {
        run = new AppRun(TestData.dir());
        IndianGoldPricesActivity main = UserSteps.startApp(run);
        assertNull("off: nothing scheduled", pending(main));

        UserSteps.notificationsOn(main, "DELHI", UserSteps.timeFromNow(120));
        // Relaunching the main screen with notifications on enqueues work; a second launch keeps
        // the same pending request.
        run.launch();
        WorkInfo scheduled = pending(main);
        assertNotNull("on: scheduled at start", scheduled);
        run.launch();
        assertEquals("already scheduled: kept", scheduled.getId(), pending(main).getId());
    }

    @Test
    public void failedDownloadShowsAnErrorAndSchedulesNoNextRun() throws Exception {
        run = new AppRun(TestData.dir());
        UserSteps.startApp(run);
        UserSteps.notificationsOn(run.app, "DELHI", UserSteps.timeFromNow(120));
        WorkerDownloadAndShowNotification.scheduleNextWorkItemIfNeeded(run.app);
        WorkInfo work = pending(run.app);
        // With the server down the download fails, so the notification carries the error and no
        // further run is enqueued.
        run.server.stop();
        UserSteps.runNow(run.app, work);
        AppRun.settle(() -> UserSteps.notificationLines(run.app) != null, 10000);
        assertEquals("Could not download gold prices.", UserSteps.notificationLines(run.app).get(0).toString());
        AppRun.settle(() -> false, 500);
        assertNull(pending(run.app));
    }

    @Test
    public void nextNotificationIsTheNextOccurrenceOfTheTime() {
        // The first two arguments are the current hour and minute and the last two the
        // notification time: 22:30 to 23:00 is 30 minutes, 23:30 to 23:00 wraps to 23 h 30 min,
        // and the same minute gives a full day.
        assertEquals(30 * 60000L, Utils.findPeriodInMs(22, 30, 23, 0));
        assertEquals((23 * 60 + 30) * 60000L, Utils.findPeriodInMs(23, 30, 23, 0));
        assertEquals("the same minute is a day away", 24 * 3600000L, Utils.findPeriodInMs(9, 0, 9, 0));
    }

    @Test
    public void theThreeWorkerChainShowsThePricesAndEnqueuesItselfAgain() throws Exception {
        run = new AppRun(TestData.dir());
        UserSteps.startApp(run);
        UserSteps.notificationsOn(run.app, "DELHI", UserSteps.timeFromNow(120));
        // A delay of 0 makes the chain due at once, so runDueWork can run it to the end here.
        WorkerScheduleNextDailyPriceNotification.ScheduleNextDailyPriceNotificationWorkChain(run.app, 0);
        WorkInfo download = pending(run.app, "DailyPriceNotificationChain");
        UserSteps.runDueWork(run.app, "DailyPriceNotificationChain");
        assertTrue(String.valueOf(UserSteps.notificationLines(run.app)), UserSteps.notificationShows(run.app, DELHI));
        WorkInfo next = pending(run.app, "DailyPriceNotificationChain");
        assertNotEquals(download.getId(), next.getId());
        long delay = UserSteps.delayMinutes(run.app, next);
        // The chain re-enqueues itself with a new id and a delay of about 120 minutes, up to the
        // notification time set two hours ahead.
        assertTrue("delay " + delay, delay == 119 || delay == 120);
    }
}
