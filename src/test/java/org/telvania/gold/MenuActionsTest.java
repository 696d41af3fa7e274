/*
 * Robolectric tests that press items of the main price screen's options menu and navigation
 * drawer, then check the widget pin, shortcut, dialog or intent each one produces. Before each
 * test, startApp launches the app against a fresh copy of the price data, stores DELHI as the
 * notification city and registers a mail composer. stopServer stops the run after each test.
 * UserSteps.options and UserSteps.drawer press an item and return the intent it started, which
 * assertMail or plain equality checks.
 */
package org.telvania.gold;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telvania.gold.activities.IndianGoldPricesActivity;
import org.telvania.gold.activities.LiveScreenActivity;
import org.telvania.gold.host.AppRun;
import org.telvania.gold.widget.DailyPricesAppWidgetProvider;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuActionsTest {
    /** The main screen's name in mails. */
    private static final String SCREEN = "MainPrices";
    private AppRun run;
    private IndianGoldPricesActivity main;

    @Before
    public void startApp() throws Exception {
        run = new AppRun(TestData.dir());
        main = UserSteps.startApp(run);
        // DELHI is what the mail bodies report as "City: DELHI", and it is why the pinned widget
        // shows Delhi's price from TestData.PRICES.
        PreferenceManager.getDefaultSharedPreferences(run.app).edit().putString("prefNotificationCity", "DELHI").commit();
        // A mail app is installed.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "mail.example";
        mail.activityInfo.name = "mail.example.Compose";
        // The composer is registered for exactly the ACTION_SENDTO intent with a bare mailto: URI,
        // so a package manager query for that intent finds one activity.
        shadowOf(run.app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
    }

    @After
    public void stopServer() {
        run.stop();
    }

    /**
     * The recipient must be the only element of EXTRA_EMAIL, while body parts are substring
     * checks, so their order and any other text in the body do not matter.
     */
    private static void assertMail(Intent mail, String to, String subject, String... inBody) {
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {to}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(subject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        for (String part : inBody) {
            // The whole body is the failure message, so a missing part shows what was actually
            // written.
            assertTrue(body, body.contains(part));
        }
    }

    @Test
    public void pinsTheWidgetAndAHomeScreenShortcut() {
        AppWidgetManager widgets = AppWidgetManager.getInstance(run.app);
        // Pinning is declared supported before the menu item is pressed; the single bound id
        // asserted below depends on that pin request being granted.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        UserSteps.options(main, R.id.menu_add_widget);
        ComponentName provider = new ComponentName(run.app, DailyPricesAppWidgetProvider.class);
        int[] ids = widgets.getAppWidgetIds(provider);
        assertEquals(1, ids.length);
        // The home screen then asks the provider to paint the new widget.
        run.app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        // The condition never holds, so this waits the full 100 ms for the update broadcast to
        // reach the provider.
        AppRun.settle(() -> false, 100);
        // The DELHI row of TestData.PRICES holds 7200, which the widget shows with one decimal as
        // Rs.7200.0/gram.
        assertTrue(AppRun.texts(shadowOf(widgets).getViewFor(ids[0])).contains("Rs.7200.0/gram"));

        ShortcutManager shortcuts = run.app.getSystemService(ShortcutManager.class);
        // The pin-shortcut request needs the same support flag that the widget step needed.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        UserSteps.options(main, R.id.menu_add_homescreen_shortcut);
        ShortcutInfo shortcut = shortcuts.getPinnedShortcuts().get(0);
        assertEquals("Indian Gold Price", shortcut.getShortLabel().toString());
        assertEquals(Intent.ACTION_MAIN, shortcut.getIntent().getAction());
        // The shortcut must start the main screen by explicit component with ACTION_MAIN, as a
        // launcher icon would.
        assertEquals(IndianGoldPricesActivity.class.getName(), shortcut.getIntent().getComponent().getClassName());
    }

    @Test
    public void reportAProblemKeepsTheDraftAndMailsIt() {
        UserSteps.options(main, R.id.menu_report_problem);
        AlertDialog dialog = (AlertDialog) AppRun.shownDialog();
        Spinner types = dialog.findViewById(R.id.report_problem_type_spinner);
        // The spinner offers four problem types. Index 1 is the one that reads "Add New City" when
        // the dialog is reopened below.
        assertEquals(4, types.getCount());
        types.setSelection(1);
        ((EditText) dialog.findViewById(R.id.report_problem_problem_content)).setText("Pune is missing");
        AppRun.settle(() -> false, 100);
        // The negative button closes the dialog without mailing; the second opening checks that
        // the type and text were kept.
        AppRun.dialogButton(dialog, DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.settle(() -> false, 100);

        UserSteps.options(main, R.id.menu_report_problem);
        AlertDialog again = (AlertDialog) AppRun.shownDialog();
        // The selected item is compared with a String, so the spinner's items are plain strings.
        assertEquals("Add New City", ((Spinner) again.findViewById(R.id.report_problem_type_spinner)).getSelectedItem());
        assertEquals("Pune is missing",
                ((EditText) again.findViewById(R.id.report_problem_problem_content)).getText().toString());
        AppRun.dialogButton(again, DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(() -> false, 100);
        // The body must carry the screen name, the city stored in startApp, the chosen type and
        // the typed text.
        assertMail(AppRun.lastStarted(main), "support@app.example", "Problem report: Indian Gold Prices",
                "Screen: " + SCREEN, "City: DELHI", "Add New City", "Pune is missing");
    }

    @Test
    public void feedbackMailsFromTheMenuAndTheDrawer() {
        // Arrays.asList evaluates both calls before the loop, so the options item runs first and
        // the drawer item second; each intent must meet the same checks.
        for (Intent mail : Arrays.asList(UserSteps.options(main, R.id.menu_feedback), UserSteps.drawer(main, R.id.menu_feedback))) {
            // The body fragment is matched exactly, including its line order and newlines, so the
            // three facts must appear in this order on consecutive lines.
            assertMail(mail, "feedback@app.example", "Feedback: Indian Gold Prices",
                    "Screen: " + SCREEN + "\nApp version: 1\nCity: DELHI\n");
        }
    }

    @Test
    public void shareFacebookRateYoutubeAndPrivacyOpenTheirLinks() {
        // The news screen is built from the intent that the drawer's news item started, so its
        // share item is tested on the screen the user would reach.
        LiveScreenActivity live = Robolectric.buildActivity(LiveScreenActivity.class,
                UserSteps.drawer(main, R.id.menu_news)).setup().get();
        // The started intent wraps the real share intent in EXTRA_INTENT, as a chooser does; the
        // text is checked on the inner intent.
        Intent share = UserSteps.options(live, R.id.menu_share).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(main.getString(R.string.livescreen_share_message), share.getStringExtra(Intent.EXTRA_TEXT));

        // With no Facebook package installed, the button opens the web address.
        assertEquals("https://www.facebook.com/", UserSteps.options(main, R.id.fb_button).getDataString());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(run.app.getPackageManager()).installPackage(facebook);
        assertEquals("fb://page/1000000000", UserSteps.drawer(main, R.id.fb_button).getDataString());
        // Rating opens the store's details page for the app's own package id.
        assertEquals("market://details?id=org.telvania.gold", UserSteps.options(main, R.id.menu_rate_app).getDataString());
        assertEquals("https://app.example/youtube", UserSteps.drawer(main, R.id.menu_visit_youtube_channel).getDataString());
        assertEquals("https://app.example/privacy-policy", UserSteps.drawer(main, R.id.menu_privacy_policy).getDataString());
    }
}
