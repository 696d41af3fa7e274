/*
 * Drives the alerts screen against the test server that AppRun starts. In the first test, a user
 * who is not signed in is sent to the profile screen and registers. That user then adds, deletes
 * and saves alerts, and reads them back both from the screen and by a refresh. The second test
 * checks that the main screen offers the alerts once, on its fifth visit. The helpers open the
 * alerts screen through the navigation drawer, read each row's four fields as one text, and fill a
 * row's fields. The spinner property set before each test is cleared afterwards, together with
 * stopping the run that the test created.
 */
package org.telvania.gold.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.telvania.gold.R;
import org.telvania.gold.TestData;
import org.telvania.gold.host.AppRun;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AlertsTest {
    /**
     * Each test creates this itself, and it stays null if a test fails before that, which is why
     * stopServer checks it.
     */
    private AppRun run;

    /**
     * Spinners behave as on Android (the listener hears a changed selection after layout), not as Robolectric's
     * default, which calls it at once on every setSelection: with that the alert row's metal spinner, whose listener
     * sets the selection again, never returns.
     */
    @Before
    public void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void stopServer() {
        // System properties last for the whole JVM, so the property set before the test is removed
        // here and does not carry over into other test classes.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        if (run != null) {
            run.stop();
        }
    }

    /**
     * Opens the screen the way a user does, from the drawer item, then builds the activity from
     * the intent the main screen started. The wait ends once the list has a child or a dialog
     * shows, such as the sign-in prompt, or after 10000 ms.
     */
    private static ActivityController<AlertsActivity> openAlerts(IndianGoldPricesActivity main) {
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.menu_alerts, 0);
        ActivityController<AlertsActivity> alerts = Robolectric.buildActivity(AlertsActivity.class,
                AppRun.lastStarted(main)).setup();
        AppRun.settle(() -> list(alerts.get()).getChildCount() > 0 || AppRun.shownDialog() != null, 10000);
        return alerts;
    }

    private static RecyclerView list(AlertsActivity alerts) {
        return alerts.findViewById(R.id.alert_list);
    }

    /** Each alert row as "metal|direction|price|city". */
    private static List<String> rows(AlertsActivity alerts) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list(alerts);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Children without a target price field are skipped. This is how a signed-in user with
            // no alerts gets an empty result even though openAlerts waited for the list to have a
            // child.
            if (row.findViewById(R.id.target_price) != null) {
                rows.add(((Spinner) row.findViewById(R.id.metal_type_spinner)).getSelectedItem() + "|"
                        + ((Spinner) row.findViewById(R.id.alert_direction_spinner)).getSelectedItem() + "|"
                        + ((EditText) row.findViewById(R.id.target_price)).getText() + "|"
                        + ((Spinner) row.findViewById(R.id.city)).getSelectedItem());
            }
        }
        return rows;
    }

    /**
     * The indexes are positions in each spinner's items. In the first test, metal 2, direction 1
     * and city 1 read back as Silver, falls below and MUMBAI, and the price 90000 reads back as
     * 90,000.
     */
    private static void set(View row, int metal, int direction, String price, int city) {
        ((Spinner) row.findViewById(R.id.metal_type_spinner)).setSelection(metal);
        ((Spinner) row.findViewById(R.id.alert_direction_spinner)).setSelection(direction);
        ((EditText) row.findViewById(R.id.target_price)).setText(price);
        ((Spinner) row.findViewById(R.id.city)).setSelection(city);
        // The condition never holds, so only the 100 ms limit ends the wait, which gives the row's
        // listeners time to take the new values before the next row is filled.
        AppRun.settle(() -> false, 100);
    }

    @Test
    public void registeredUserSavesTwoAlertsAndReadsThemBackFromTheServer() throws Exception {
        run = new AppRun(TestData.dir());
        IndianGoldPricesActivity main = ProfileTest.startApp(run).get();

        // Not signed in: the alerts screen sends the user to the profile screen.
        ActivityController<AlertsActivity> alerts = openAlerts(main);
        // Exactly one dialog is showing: the prompt that sends the user to the profile screen.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        // Accepting the prompt starts the profile screen, which is then opened from that intent
        // and used to register the user.
        AppRun.dialogButton(AppRun.shownDialog(), DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(() -> false, 100);
        AppUserRegistrationActivity profile = ProfileTest.open(AppRun.lastStarted(alerts.get()));
        AppRun.dialogButton(ProfileTest.register(profile, "Asha"), DialogInterface.BUTTON_POSITIVE).performClick();
        // Destroyed so that the next openAlerts builds a new screen for the now signed-in user.
        alerts.pause().stop().destroy();

        // Signed in: no alerts yet; three are added, the first deleted, and the two left are saved as shown.
        alerts = openAlerts(main);
        // Opening the screen signed in reads the alerts from the server under the user id 100001.
        assertTrue(run.server.requests().contains("GET /_ah/api/userAlertsApi/v1/readUserAlerts?userId=100001"));
        assertEquals(new ArrayList<String>(), rows(alerts.get()));
        // Tapping children 0, 1 and 2 in turn adds three rows, which the set calls below fill in.
        for (int i = 0; i < 3; i++) {
            list(alerts.get()).getChildAt(i).performClick();
            AppRun.settle(() -> false, 100);
        }
        RecyclerView list = list(alerts.get());
        set(list.getChildAt(0), 0, 1, "8150", 0);
        set(list.getChildAt(1), 2, 1, "90000", 1);
        set(list.getChildAt(2), 1, 0, "6700", 2);
        // Deleting row 0 leaves the rows filled second and third, in that order.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        AppRun.settle(() -> false, 100);
        List<String> set = rows(alerts.get());
        // For example, set(row, 1, 0, "6700", 2) reads back as Gold 22 carat, rises above, 6,700,
        // DELHI.
        assertEquals(Arrays.asList("Silver|falls below|90,000|MUMBAI", "Gold 22 carat|rises above|6,700|DELHI"), set);
        alerts.get().findViewById(R.id.submit).performClick();
        AppRun.settle(() -> AppRun.shownDialog() != null, 10000);
        assertEquals("Alerts saved", AppRun.texts(AppRun.shownDialog().getWindow().getDecorView()).get(0));
        assertTrue(run.server.requests().contains(
                "POST /_ah/api/userAlertsApi/v1/updateUserAlertDefinition?globalUserId=100001"));
        alerts.pause().stop().destroy();

        // Back again: the saved alerts show, and a refresh reads them from the server.
        AlertsActivity back = openAlerts(main).get();
        assertEquals(set, rows(back));
        // The request count before the refresh, so the request at this index is the first one the
        // refresh sent.
        int requests = run.server.requests().size();
        back.onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh));
        // Waits for both a new request and a hidden progress bar, so the rows are read only after
        // the reply has been handled.
        AppRun.settle(() -> run.server.requests().size() > requests
                && back.findViewById(R.id.progress_bar).getVisibility() == View.GONE, 10000);
        assertEquals("GET /_ah/api/userAlertsApi/v1/readUserAlerts?userId=100001",
                run.server.requests().get(requests));
        AppRun.settle(() -> false, 200);
        assertEquals(set, rows(back));
    }

    @Test
    public void fifthVisitToTheMainScreenOffersTheAlertsOnce() throws Exception {
        run = new AppRun(TestData.dir());
        ActivityController<IndianGoldPricesActivity> main = ProfileTest.startApp(run);
        // Visits 2 to 4 are the resumes after the first start, and none of them shows a dialog.
        for (int visit = 2; visit <= 4; visit++) {
            main.pause().resume();
            assertNull(AppRun.shownDialog());
        }
        // The fifth visit shows the price alerts offer, and accepting it starts the alerts screen.
        main.pause().resume();
        Dialog offer = AppRun.shownDialog();
        assertEquals("Price alerts", AppRun.texts(offer.getWindow().getDecorView()).get(0));
        AppRun.dialogButton(offer, DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(() -> false, 100);
        assertEquals(AlertsActivity.class.getName(), AppRun.lastStarted(main.get()).getComponent().getClassName());
        // A sixth visit shows no dialog, so the offer is made once only.
        main.pause().resume();
        assertNull(AppRun.shownDialog());
    }
}
