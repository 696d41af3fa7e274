/*
 * Robolectric tests of the registration form that an offer opens: sending it, saving the returned
 * user id, reusing saved answers and validating fields. OFFER has execution type 2 and a
 * registration mode, and the tests expect its dialog's positive button to open
 * RegistrationActivity. openRegistration walks from the main screen through the live screen's
 * offer button to that form. fill sets three fields and submits, thanked spots a new success
 * dialog, and error reads a field's error. The saved id is read from default shared preferences
 * under RegistrationUserId, where -1 means none is saved.
 */
package org.telvania.gold.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.telvania.gold.R;
import org.telvania.gold.TestData;
import org.telvania.gold.host.AppRun;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * These properties set the submit label Call me back and the success title and message, which
     * the tests look for in the form and its dialog.
     */
    private static final String OFFER = "active=true\nofferName=demat\nofferButtonlabel=Free demat account\n"
            + "offerDialogTitle=Demat\nofferDialogDescription=Open an account.\nofferDialogButtonName=Register now\n"
            + "offerExecutionType=2\nofferRegistrationMode=RegistrationModeDemat\n"
            + "offerRegistrationSubmitButtonName=Call me back\nofferRegistrationSuccessTitle=Thank you!\n"
            + "offerRegistrationSuccessMessage=Our partner will call you.\n";

    private LiveApp app;

    @After
    public void stopServer() {
        if (app != null) {
            app.run.stop();
        }
    }

    /** The offer on the live screen, its dialog's button, and the registration form it opens. */
    private ActivityController<RegistrationActivity> openRegistration() {
        LiveScreenActivity live = app.tap(app.main.findViewById(R.id.btnRealtimePrices)).get();
        Button offer = live.findViewById(R.id.offersButton);
        // Waits at most 10000 for the offer button to become visible before tapping it.
        AppRun.settle(() -> offer.getVisibility() == View.VISIBLE, 10000);
        offer.performClick();
        AppRun.dialogButton(AppRun.shownDialog(), DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(() -> false, 100);
        return LiveApp.<RegistrationActivity>open(live);
    }

    private static void fill(RegistrationActivity form, String name, String phone, String email) {
        ((EditText) form.findViewById(R.id.name)).setText(name);
        ((EditText) form.findViewById(R.id.phno)).setText(phone);
        ((EditText) form.findViewById(R.id.email)).setText(email);
        // The form is submitted whatever the values are, even empty ones, which the validation
        // test relies on.
        form.findViewById(R.id.submit).performClick();
    }

    /** Whether a success dialog other than the one given shows. */
    private static boolean thanked(Dialog before) {
        Dialog dialog = AppRun.shownDialog();
        // Comparing by identity with before tells a new thank-you dialog from the one left by an
        // earlier send. With null, any Thank you! dialog counts.
        return dialog != null && dialog != before
                && AppRun.texts(dialog.getWindow().getDecorView()).contains("Thank you!");
    }

    private static CharSequence error(RegistrationActivity form, int field) {
        return ((EditText) form.findViewById(field)).getError();
    }

    @Test
    public void offerRegistrationIsSentSavedAndReusedNextTime() throws Exception {
        app = new LiveApp(TestData.dir("offer.properties", OFFER));
        RegistrationActivity form = openRegistration().get();
        assertEquals("Call me back", ((TextView) form.findViewById(R.id.submit)).getText().toString());
        ((EditText) form.findViewById(R.id.city)).setText("CHENNAI");
        fill(form, "Asha", "9876543210", "asha@example.in");
        AppRun.settle(() -> thanked(null), 20000);
        Dialog thanks = AppRun.shownDialog();
        assertTrue(AppRun.texts(thanks.getWindow().getDecorView()).contains("Our partner will call you."));
        // 100001 is the id saved from the reply, and -1 is the default when no id is stored.
        assertEquals(100001, PreferenceManager.getDefaultSharedPreferences(form).getLong("RegistrationUserId", -1));

        // The next form is filled in from the saved registration, and sending it again keeps its id.
        RegistrationActivity again = openRegistration().get();
        // The second form comes pre-filled from the saved registration, city included.
        assertEquals("Asha", ((EditText) again.findViewById(R.id.name)).getText().toString());
        assertEquals("CHENNAI", ((EditText) again.findViewById(R.id.city)).getText().toString());
        again.findViewById(R.id.submit).performClick();
        // Passing the first dialog makes the wait end only on a fresh thank-you. This is why two
        // userRegistration requests are expected while the id stays 100001.
        AppRun.settle(() -> thanked(thanks), 20000);
        assertEquals(2, app.requests("userRegistration"));
        assertEquals(100001, PreferenceManager.getDefaultSharedPreferences(form).getLong("RegistrationUserId", -1));
    }

    @Test
    public void registrationAnsweredWhileTheFormIsPausedIsStillSaved() throws Exception {
        app = new LiveApp(TestData.dir("offer.properties", OFFER));
        ActivityController<RegistrationActivity> form = openRegistration();
        // Email is left empty, which is allowed, so the send goes ahead and the dialog shown is
        // taken as its progress dialog.
        fill(form.get(), "Asha", "9876543210", "");
        Dialog progress = AppRun.shownDialog();
        // The form is paused while the request runs. The progress dialog must still close and the
        // id must still be saved.
        form.pause();
        AppRun.settle(() -> !progress.isShowing(), 20000);
        assertFalse(progress.isShowing());
        assertEquals(100001, PreferenceManager.getDefaultSharedPreferences(form.get()).getLong("RegistrationUserId", -1));
    }

    @Test
    public void formNeedsNameThenPhoneThenAValidEmailAndReportsAFailedSend() throws Exception {
        app = new LiveApp(TestData.dir("offer.properties", OFFER));
        RegistrationActivity form = openRegistration().get();
        // Fields are checked in order: with all three empty only the name error is asserted, then
        // the phone error once a name is given, then the email error once both are given.
        fill(form, "", "", "");
        assertEquals("Please enter your name", error(form, R.id.name).toString());
        fill(form, "Asha", "", "");
        assertEquals("Please enter your phone number", error(form, R.id.phno).toString());
        fill(form, "Asha", "9876543210", "asha@example");
        assertEquals("Invalid email format.", error(form, R.id.email).toString());
        // None of the refused forms reached the server.
        assertEquals(0, app.requests("userRegistration"));

        app.run.server.stop(); // an e-mail is optional
        fill(form, "Asha", "9876543210", "");
        // With the server stopped, the send fails. A toast reading Please try again must appear,
        // and no id is saved, so the value read stays -1.
        AppRun.settle(() -> ShadowToast.getTextOfLatestToast() != null, 20000);
        assertEquals("Please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, PreferenceManager.getDefaultSharedPreferences(form).getLong("RegistrationUserId", -1));
    }
}
