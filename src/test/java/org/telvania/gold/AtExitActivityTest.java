/*
 * Checks that AtExitActivity finishes itself after a fixed wait, but only for instances created
 * after the application's auto-close flag is set; the main looper's clock is advanced by hand to
 * cross that wait.
 */
package org.telvania.gold;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telvania.gold.activities.AtExitActivity;
import org.telvania.gold.host.AppRun;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AtExitActivityTest {
    private AppRun run;

    @After
    public void stopServer() {
        run.stop();
    }

    @Test
    public void closesItselfAfterTheConfiguredWaitOnlyWhenAskedTo() throws Exception {
        run = new AppRun(TestData.dir());
        UserSteps.startApp(run);
        // Created before the flag is set, so it must stay open even after the wait passes.
        AtExitActivity stays = Robolectric.buildActivity(AtExitActivity.class).setup().get();
        ((MyApplication) run.app).setAutoCloseAtExitActivity(true);
        AtExitActivity closes = Robolectric.buildActivity(AtExitActivity.class).setup().get();
        // Still open at 4900 ms but finishing by 5100 ms, which puts the configured wait in
        // between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(closes.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue("after at_exit_activity_wait_time_ms", closes.isFinishing());
        assertFalse(stays.isFinishing());
    }
}
