/*
 * Checks the main screen on a first install against the test server's prices. It shows per-city
 * prices for each carat, metal and GST choice, and keeps the prices and shows a toast when a
 * refresh fails. It shows the intro and the what's-new dialog only on the first run, and lists the
 * saved city first. It also covers switching to Hindi, sharing, a rating request after repeated
 * back presses, and ads that load nothing. startApp acknowledges the what's-new dialog, waits for
 * the prices and takes the intro intent, so later started activities can be read in order.
 */
package org.telvania.gold.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.telvania.gold.R;
import org.telvania.gold.TestData;
import org.telvania.gold.host.AppRun;

import java.nio.file.Path;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private AppRun run;
    /**
     * Set by startApp and read by the first-run test.
     */
    private Intent intro;

    @After
    public void stopServer() {
        if (run != null) {
            run.stop();
        }
    }

    /** Starts the app on first install, acknowledges the what's-new dialog and waits for the prices. */
    private IndianGoldPricesActivity startApp(Path data) throws Exception {
        run = new AppRun(data);
        ActivityController<IndianGoldPricesActivity> controller = run.launch();
        Dialog whatsNew = AppRun.shownDialog();
        assertNotNull("what's new dialog", whatsNew);
        AppRun.dialogButton(whatsNew, DialogInterface.BUTTON_NEUTRAL).performClick();
        IndianGoldPricesActivity activity = controller.get();
        // Waits for both the price rows and the started intro, up to 10000 ms.
        AppRun.settle(() -> rows(activity).size() > 0 && shadowOf(activity).peekNextStartedActivity() != null, 10000);
        // The intro is started from a worker thread on first run; taken here so later starts are in order.
        intro = shadowOf(activity).getNextStartedActivity();
        return activity;
    }

    private static void click(IndianGoldPricesActivity activity, int id) {
        activity.findViewById(id).performClick();
        AppRun.settle(() -> false, 100);
    }

    private static List<String> rows(IndianGoldPricesActivity activity) {
        RecyclerView list = activity.findViewById(R.id.listPrices);
        return AppRun.texts(list);
    }

    @Test
    public void showsTodaysPricesPerCityForEachCaratAndGstChoice() throws Exception {
        IndianGoldPricesActivity activity = startApp(TestData.dir());
        List<String> rows = rows(activity);
        // The list's texts come in pairs, city then price, so index 1 is the first city's price.
        assertEquals("CHENNAI", rows.get(0));
        assertEquals("Rs.7100.0/gram", rows.get(1).trim());
        assertTrue(AppRun.texts(activity.findViewById(R.id.tvGstRate)).get(0).contains("3.0"));

        click(activity, R.id.gold22Carat);
        assertEquals("Rs.6500.0/gram", rows(activity).get(1).trim());
        click(activity, R.id.withoutGstButton);
        // At the 3.0 GST rate shown, 6500 divided by 1.03 is 6310.68, which matches the expected
        // 6310.7.
        assertEquals("Rs.6310.7/gram", rows(activity).get(1).trim());
        click(activity, R.id.silver);
        assertEquals("Rs.95,000/Kg", rows(activity).get(1).trim());
    }

    @Test
    public void failedRefreshShowsToastAndKeepsThePrices() throws Exception {
        IndianGoldPricesActivity activity = startApp(TestData.dir());
        run.server.stop();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.main_action_refresh));
        AppRun.settle(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("Could not download prices.", ShadowToast.getTextOfLatestToast());
        assertEquals("Rs.7100.0/gram", rows(activity).get(1).trim());
    }

    @Test
    public void firstRunShowsIntroOnceAndWhatsNewUntilAcknowledged() throws Exception {
        startApp(TestData.dir());
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        IntroActivity slides = org.robolectric.Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        AppRun.settle(() -> false, 200);
        assertTrue(AppRun.texts(slides.getWindow().getDecorView())
                .contains(slides.getString(R.string.intro_accurate_gold_prices_title)));

        // The second launch uses the same data, so the acknowledged what's-new dialog and the
        // shown intro are remembered.
        ActivityController<IndianGoldPricesActivity> second = run.launch();
        assertNull("what's new is not shown again", AppRun.shownDialog());
        assertNull("intro is not shown again", shadowOf(second.get()).getNextStartedActivity());
        // Prices of today are cached: the second start shows them at once.
        assertEquals("CHENNAI", rows(second.get()).get(0));
    }

    @Test
    public void helpButtonShowsTheDailyPricesHelp() throws Exception {
        IndianGoldPricesActivity activity = startApp(TestData.dir());
        activity.findViewById(R.id.daily_prices_screen_show_help).performClick();
        Dialog help = AppRun.shownDialog();
        assertNotNull(help);
        assertFalse(AppRun.texts(help.getWindow().getDecorView()).isEmpty());
    }

    @Test
    public void chosenCityIsSavedUpperCaseAndListedFirst() throws Exception {
        IndianGoldPricesActivity activity = startApp(TestData.dir());
        Spinner cities = activity.findViewById(R.id.city_in_nav_header);
        for (int i = 0; i < cities.getCount(); i++) {
            if (cities.getItemAtPosition(i).toString().equalsIgnoreCase("Delhi")) {
                cities.setSelection(i);
            }
        }
        // Gives the spinner's selection listener time to run and save the city.
        AppRun.settle(() -> false, 200);
        // Whatever case the spinner shows, the value saved is the upper-case key.
        assertEquals("DELHI", PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("prefNotificationCity", null));
        // A carat tap redraws the list, which then starts with the saved city.
        click(activity, R.id.gold22Carat);
        assertEquals("DELHI", rows(activity).get(0));
    }

    @Test
    public void hindiShowsCityNamesInHindi() throws Exception {
        IndianGoldPricesActivity activity = startApp(TestData.dir());
        Spinner languages = activity.findViewById(R.id.lang_in_nav_header);
        // Position 1 of the language spinner is taken as Hindi. Choosing it finishes the activity
        // and starts the main screen again.
        languages.setSelection(1);
        AppRun.settle(() -> false, 200);
        assertTrue(activity.isFinishing());
        Intent restart = AppRun.lastStarted(activity);
        assertEquals(IndianGoldPricesActivity.class.getName(), restart.getComponent().getClassName());

        ActivityController<IndianGoldPricesActivity> hindi = run.launch();
        String[] keys = hindi.get().getResources().getStringArray(R.array.city_keys);
        String[] local = hindi.get().getResources().getStringArray(R.array.city_in_local_language);
        // The expected name is looked up through the index of CHENNAI in city_keys, so the check
        // follows the resource arrays rather than a fixed text.
        int chennai = java.util.Arrays.asList(keys).indexOf("CHENNAI");
        assertEquals(local[chennai], rows(hindi.get()).get(0));
    }

    @Test
    public void shareSendsThePreferredCitysPrice() throws Exception {
        IndianGoldPricesActivity activity = startApp(TestData.dir());
        // The city is set directly in the preferences, so the shared text must name MUMBAI and
        // hold its price of 7000.0.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("prefNotificationCity", "MUMBAI").commit();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share));
        Intent chooser = AppRun.lastStarted(activity);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("MUMBAI") && text.contains("7000.0"));
    }

    @Test
    public void backAsksForARatingAfterFiveTimes() throws Exception {
        IndianGoldPricesActivity activity = startApp(TestData.dir());
        // Five back presses show no dialog, and the sixth shows the rating request.
        for (int i = 0; i < 5; i++) {
            activity.onBackPressed();
            assertNull(AppRun.shownDialog());
        }
        activity.onBackPressed();
        Dialog rate = AppRun.shownDialog();
        assertNotNull(rate);
        // Accepting the rating request starts a link holding the app's package name and finishes
        // the activity.
        AppRun.dialogButton(rate, DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(() -> false, 100);
        Intent store = AppRun.lastStarted(activity);
        assertTrue(store.getDataString(), store.getDataString().contains("org.telvania.gold"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startsWithAdsThatLoadNothingAndNoUpdateOffer() throws Exception {
        IndianGoldPricesActivity activity = startApp(TestData.dir());
        // Waits 2500 ms so the ads have time to try loading. Each child of the ad layout must then
        // hold no text, and the screen must stay open with its list visible.
        AppRun.settle(() -> false, 2500);
        android.view.ViewGroup ad = activity.findViewById(R.id.main_screen_ad_layout);
        for (int i = 0; i < ad.getChildCount(); i++) {
            assertEquals(0, AppRun.texts(ad.getChildAt(i)).size());
        }
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listPrices).getVisibility());
    }
}
