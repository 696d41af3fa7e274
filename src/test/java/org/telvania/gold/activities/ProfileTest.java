/*
 * Robolectric tests of the user profile form: registering, updating and deleting an account
 * reached from the drawer, and refusing bad input. startApp brings a fresh install past its first
 * dialog and intro to a filled price list. open builds the registration screen from an intent the
 * main screen started, type sets one field, and register fills all three fields, submits and
 * returns the dialog then shown. The tests read back what AppUserRegistrationUtils stored and what
 * the local server received to show what was sent and saved.
 */
package org.telvania.gold.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.telvania.gold.R;
import org.telvania.gold.TestData;
import org.telvania.gold.backend.registration.appUserRegistrationApi.model.AppUserRegistration;
import org.telvania.gold.host.AppRun;
import org.telvania.gold.lib.MultiSelectionSpinner;
import org.telvania.gold.registration.AppUserRegistrationUtils;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Each test creates this, and stopServer skips it when it is null.
     */
    private AppRun run;

    @After
    public void stopServer() {
        if (run != null) {
            run.stop();
        }
    }

    /** Starts the app on first install, acknowledges the what's-new dialog, waits for the prices and sets aside the intro. */
    public static ActivityController<IndianGoldPricesActivity> startApp(AppRun run) throws Exception {
        ActivityController<IndianGoldPricesActivity> controller = run.launch();
        IndianGoldPricesActivity main = controller.get();
        AppRun.dialogButton(AppRun.shownDialog(), DialogInterface.BUTTON_NEUTRAL).performClick();
        // The wait needs both the intro's start intent and a first price row.
        // peekNextStartedActivity leaves the intent queued.
        AppRun.settle(() -> shadowOf(main).peekNextStartedActivity() != null
                && ((RecyclerView) main.findViewById(R.id.listPrices)).getChildCount() > 0, 10000);
        // getNextStartedActivity removes the intro intent from Robolectric's queue, so later reads
        // in a test see only what the test itself started.
        shadowOf(main).getNextStartedActivity();
        return controller;
    }

    static AppUserRegistrationActivity open(Intent intent) {
        // Fails at once if the intent targets any other screen, before an activity is built from
        // it.
        assertEquals(AppUserRegistrationActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible, so the form is on screen when
        // it is returned.
        return Robolectric.buildActivity(AppUserRegistrationActivity.class, intent).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Fills the form, taps the button and waits for the thank-you dialog; returns it. */
    static Dialog register(AppUserRegistrationActivity profile, String name) {
        type(profile, R.id.name, name);
        type(profile, R.id.phno, "9876543210");
        type(profile, R.id.email, "asha@example.in");
        profile.findViewById(R.id.register).performClick();
        // Waits at most 10000 for the reply's dialog. Whatever dialog shows then is returned, even
        // if none appeared.
        AppRun.settle(() -> AppRun.shownDialog() != null, 10000);
        return AppRun.shownDialog();
    }

    @Test
    public void registersFromTheDrawerUpdatesAndDeletesTheProfile() throws Exception {
        run = new AppRun(TestData.dir());
        IndianGoldPricesActivity main = startApp(run).get();
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.menu_my_profile, 0);
        // The form started from the menu is only checked for its target. The test carries on with
        // the one started from the drawer header.
        open(AppRun.lastStarted(main));
        drawer.getHeaderView(0).findViewById(R.id.username).performClick();
        // Tapping the header username starts the form for a result, so its intent comes from the
        // for-result queue. The same intent reopens the form twice below.
        Intent fromHeader = shadowOf(main).getNextStartedActivityForResult().intent;
        AppUserRegistrationActivity profile = open(fromHeader);
        // Nothing is registered yet, so the delete option is hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.delete_my_account).getVisibility());

        // The user-type spinner opens a multi-choice list; two types are ticked.
        MultiSelectionSpinner types = profile.findViewById(R.id.userTypes);
        types.performClick();
        AlertDialog choices = (AlertDialog) AppRun.shownDialog();
        // Positions 1 and 3 tick the second and fourth types. The saved value Investor, Trader
        // below shows that these are those two, joined by a comma and a space.
        choices.getListView().performItemClick(null, 1, 1);
        choices.getListView().performItemClick(null, 3, 3);
        choices.dismiss();
        Dialog thanks = register(profile, "asha");
        // The registration must reach the server as a POST to registerUser.
        assertTrue(run.server.requests().contains("POST /_ah/api/appUserRegistrationApi/v1/registerUser"));
        AppUserRegistration saved = AppUserRegistrationUtils.readAppUserRegistration(profile);
        // The id 100001 from the server's reply is stored with the registration.
        assertEquals(Long.valueOf(100001), saved.getId());
        assertEquals("Investor, Trader", saved.getUserType());
        AppRun.dialogButton(thanks, DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button on the thank-you dialog finishes the form.
        AppRun.settle(profile::isFinishing, 1000);
        assertTrue(profile.isFinishing());
        // After the cancelled result is handed back, the header's first text must be Asha for the
        // typed asha.
        shadowOf(main).receiveResult(fromHeader, Activity.RESULT_CANCELED, null);
        List<String> header = AppRun.texts(drawer.getHeaderView(0));
        assertEquals("Asha", header.get(0));

        // Back on the profile: the form is filled in and an update keeps the server's record.
        profile = open(fromHeader);
        // With a registration saved, the button reads Update and the fields, ticked types
        // included, are filled from it.
        assertEquals("Update", AppRun.texts(profile.findViewById(R.id.register)).get(0));
        assertEquals("asha", ((EditText) profile.findViewById(R.id.name)).getText().toString());
        assertEquals("Investor, Trader",
                ((MultiSelectionSpinner) profile.findViewById(R.id.userTypes)).getSelectedItemsAsString());
        // Sending again under a new name keeps id 100001, so the update stays on the same server
        // record.
        register(profile, "Asha Rao");
        saved = AppUserRegistrationUtils.readAppUserRegistration(profile);
        assertEquals(Long.valueOf(100001), saved.getId());
        assertEquals("Asha Rao", saved.getUserName());

        // Deleting the account clears it from the phone.
        profile = open(fromHeader);
        profile.findViewById(R.id.delete_my_account).performClick();
        // The positive button confirms the delete.
        AppRun.dialogButton(AppRun.shownDialog(), DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(() -> false, 100);
        // Afterwards nothing is stored, yet readAppUserRegistration still returns an object, one
        // whose user name is null.
        assertFalse(AppUserRegistrationUtils.hasAppUserRegistration(profile));
        assertNull(AppUserRegistrationUtils.readAppUserRegistration(profile).getUserName());
    }

    @Test
    public void emptyNameAndBadEmailAreRefusedWithTheScreensMessage() throws Exception {
        run = new AppRun(TestData.dir());
        IndianGoldPricesActivity main = startApp(run).get();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.menu_my_profile, 0);
        AppUserRegistrationActivity profile = open(AppRun.lastStarted(main));
        // Only the phone is set, so the first field to be refused is the empty name.
        type(profile, R.id.phno, "9876543210");
        profile.findViewById(R.id.register).performClick();
        assertEquals("Please enter your name", ((EditText) profile.findViewById(R.id.name)).getError().toString());

        type(profile, R.id.name, "Asha");
        EditText email = profile.findViewById(R.id.email);
        // Three bad addresses: no dot after @, a space instead of @, and a double @. The error is
        // cleared before each click, so the assertion sees the message from that click.
        for (String bad : new String[] {"asha@example", "asha example.in", "asha@@example.in"}) {
            email.setText(bad);
            email.setError(null);
            profile.findViewById(R.id.register).performClick();
            // bad is the failure message, naming which address was accepted.
            assertEquals(bad, "Invalid email format.", String.valueOf(email.getError()));
        }
        // After a 500 pause, no dialog may show, no registerUser call may have reached the server,
        // and nothing may be stored.
        AppRun.settle(() -> false, 500);
        assertNull(AppRun.shownDialog());
        assertFalse(run.server.requests().toString().contains("registerUser"));
        assertNull(AppUserRegistrationUtils.readAppUserRegistration(profile).getUserName());
    }
}
