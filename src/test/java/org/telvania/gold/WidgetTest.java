/*
 * Robolectric tests of the daily prices home screen widget: its configuration screen, the first
 * paint from cached prices, and each refresh route. startApp keeps the data directory so chennaiAt
 * can change the server's Chennai price during a test, and it keeps the shadow widget manager so
 * shown can read a widget's texts. waitFor polls until an expected price appears and then asserts
 * it. Each later price proves that a particular route, not an earlier one, repainted the widget.
 */
package org.telvania.gold;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.preference.PreferenceManager;
import android.widget.Spinner;

import androidx.work.OneTimeWorkRequest;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.telvania.gold.activities.IndianGoldPricesActivity;
import org.telvania.gold.common.TodayGoldPriceUtils;
import org.telvania.gold.host.AppRun;
import org.telvania.gold.widget.DailyPricesAppWidgetProvider;
import org.telvania.gold.widget.DailyPricesWidgetConfigure;
import org.telvania.gold.widget.DownloadPricesAndUpdateWidgetService;
import org.telvania.gold.worker.WorkerDownloadDailyGoldPrices;
import org.telvania.gold.worker.WorkerUpdateWidgets;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    /**
     * This is the unique work name under which the widget's download chain is expected to be
     * enqueued.
     */
    private static final String WIDGET_WORK = "WidgetDownloadAndUpdateChain";
    private Path data;
    private AppRun run;
    private IndianGoldPricesActivity main;
    private ShadowAppWidgetManager widgets;
    private ComponentName provider;

    @Before
    public void startApp() throws Exception {
        data = TestData.dir();
        run = new AppRun(data);
        main = UserSteps.startApp(run);
        widgets = shadowOf(AppWidgetManager.getInstance(run.app));
        provider = new ComponentName(run.app, DailyPricesAppWidgetProvider.class);
    }

    @After
    public void stopServer() {
        run.stop();
    }

    private List<String> shown(int widgetId) {
        return AppRun.texts(widgets.getViewFor(widgetId));
    }

    /** Waits until the widget shows the 24 K price. */
    private void waitFor(int widgetId, String gold24k) {
        AppRun.settle(() -> shown(widgetId).contains(gold24k), 10000);
        // The shown texts are the failure message, so a timeout reports what the widget actually
        // displayed.
        assertTrue(shown(widgetId).toString(), shown(widgetId).contains(gold24k));
    }

    /** The server's 24 K price of Chennai from now on. */
    private void chennaiAt(String gold24k) throws Exception {
        // For example, chennaiAt("7150") turns the row into CHENNAI,7150,6500,... and leaves every
        // other row unchanged.
        TestData.write(data, "prices.csv", TestData.PRICES.replace("CHENNAI,7100", "CHENNAI," + gold24k));
    }

    @Test
    public void configuredWidgetShowsTheChosenCitysPrices() throws Exception {
        // The launcher binds a new widget and opens the configuration screen the provider's info names.
        ActivityInfo receiver = run.app.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA);
        // The provider's appwidget XML is read from the receiver's meta-data, as a launcher reads
        // it.
        XmlResourceParser info = receiver.loadXmlMetaData(run.app.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        // The loop body is empty; it only advances the parser to the first start tag, the provider
        // element.
        while (info.next() != XmlResourceParser.START_TAG) {
        }
        // The configure attribute in the android namespace names the activity opened at 603.
        String configure = info.getAttributeValue("http://schemas.android.com/apk/res/android", "configure");
        // The widget id is bound before the configuration screen opens, as a launcher does.
        widgets.bindAppWidgetId(42, provider);
        Intent open = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClassName(run.app, configure)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 42);
        DailyPricesWidgetConfigure screen = Robolectric.buildActivity(DailyPricesWidgetConfigure.class, open).setup().get();

        Spinner cities = screen.findViewById(R.id.widget_configure_city_spinner);
        // The spinner is selected by DELHI's position in the supported cities, so its order must
        // match that list.
        cities.setSelection(Arrays.asList(TodayGoldPriceUtils.getAllSupportedCities(screen)).indexOf("DELHI"));
        screen.findViewById(R.id.widget_configure_save_button).performClick();
        // RESULT_OK with the widget id tells the launcher to keep the widget.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(42, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        List<String> shown = shown(42);
        // Positions 1, 3 and 5 hold Delhi's 7200 and 6600 per gram and 92000 per kg, each shown
        // with one decimal.
        assertEquals(Arrays.asList("Rs.7200.0/gram", "Rs.6600.0/gram", "Rs.92000.0/Kg"),
                Arrays.asList(shown.get(1), shown.get(3), shown.get(5)));
        assertTrue(shown.get(6), shown.get(6).startsWith("Delhi / "));
    }

    @Test
    public void newWidgetKeepsTheUsersCityAndOnlyAStaleCacheStartsTheHourlyDownload() throws Exception {
        // The city is set before the widget exists, so the new widget takes CHENNAI.
        PreferenceManager.getDefaultSharedPreferences(run.app).edit().putString("prefNotificationCity", "CHENNAI").commit();
        int id = widgets.createWidget(DailyPricesAppWidgetProvider.class, R.layout.widget_daily_prices_layout);
        waitFor(id, "Rs.7100.0/gram");
        // Prices cached by startApp are fresh, so no download work is enqueued.
        assertTrue("fresh cache: no download", UserSteps.work(run.app, WIDGET_WORK).isEmpty());

        // Changing the city after creation must not move the widget: it still shows Chennai's 7100
        // at 633.
        PreferenceManager.getDefaultSharedPreferences(run.app).edit().putString("prefNotificationCity", "DELHI").commit();
        GoldPrices cached = TodayGoldPriceUtils.restoreGoldPrices(run.app);
        // Moving the download time 31 minutes back makes the cache stale, and the update below is
        // then expected to enqueue the download.
        cached.setPriceDownloadedTime(DateTime.now().minusMinutes(31));
        TodayGoldPriceUtils.saveGoldPrices(run.app, cached);
        // The server now has 7150, but the widget keeps the cached 7100 until the enqueued work
        // runs.
        chennaiAt("7150");
        run.app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        AppRun.settle(() -> false, 200);
        waitFor(id, "Rs.7100.0/gram");
        // The enqueued work is started by hand, because the host's WorkManager starts none itself.
        UserSteps.runNow(run.app, UserSteps.work(run.app, WIDGET_WORK).get(0));
        waitFor(id, "Rs.7150.0/gram");
    }

    @Test
    public void refreshesFromTheMainScreenTheWorkersAndTheServiceRepaintPlacedWidgets() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(run.app).edit().putString("prefNotificationCity", "CHENNAI").commit();
        int id = widgets.createWidget(DailyPricesAppWidgetProvider.class, R.layout.widget_daily_prices_layout);

        chennaiAt("7110");
        // The refresh action is pressed directly; the widget must show the new 7110 without any
        // other step.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.main_action_refresh));
        waitFor(id, "Rs.7110.0/gram");

        chennaiAt("7120");
        // A download followed by an update of this widget id is chained under one name; REPLACE
        // drops any earlier chain of that name.
        WorkManager.getInstance(run.app)
                .beginUniqueWork("widgets", ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(WorkerDownloadDailyGoldPrices.class))
                .then(new OneTimeWorkRequest.Builder(WorkerUpdateWidgets.class)
                        .setInputData(WorkerUpdateWidgets.createInputData(new int[] {id})).build())
                .enqueue();
        // The two steps run in turn, the second becoming due only after the first finishes.
        UserSteps.runDueWork(run.app, "widgets");
        waitFor(id, "Rs.7120.0/gram");

        chennaiAt("7130");
        // The service route receives the widget ids in its start intent and must repaint with
        // 7130.
        Robolectric.buildService(DownloadPricesAndUpdateWidgetService.class,
                new Intent(run.app, DownloadPricesAndUpdateWidgetService.class)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id})).create().startCommand(0, 1);
        waitFor(id, "Rs.7130.0/gram");
    }
}
