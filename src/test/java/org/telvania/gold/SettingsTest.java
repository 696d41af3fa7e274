/*
 * One Robolectric test walks through the settings. It checks that the drawer item targets the
 * Preferences activity, opens settings from the options menu, and then picks a city and a language
 * through their list dialogs. Choosing MUMBAI stores it and shows it as the summary. Choosing
 * Hindi stores "hi", finishes the settings screen and restarts the main screen, whose first price
 * row then shows Mumbai's local-language name.
 */
package org.telvania.gold;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telvania.gold.activities.IndianGoldPricesActivity;
import org.telvania.gold.activities.SettingsFragment;
import org.telvania.gold.common.Utils;
import org.telvania.gold.host.AppRun;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private AppRun run;

    @After
    public void stopServer() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void settingsSaveTheCityAndRestartTheMainScreenInTheChosenLanguage() throws Exception {
        run = new AppRun(TestData.dir());
        IndianGoldPricesActivity main = UserSteps.startApp(run);
        // Only the target class of the drawer item is checked; the settings screen itself is
        // opened through the options menu.
        assertEquals(Preferences.class.getName(),
                UserSteps.drawer(main, R.id.menu_settings).getComponent().getClassName());
        SettingsFragment settings = UserSteps.openSettings(main);

        UserSteps.choose(settings, "prefNotificationCity", "MUMBAI");
        assertEquals("MUMBAI", Utils.getNotificationPreferredCity(main));
        assertEquals("MUMBAI", settings.findPreference("prefNotificationCity").getSummary());

        UserSteps.choose(settings, "prefLanguage", "Hindi");
        assertEquals("hi", Utils.getPreferredLanguageCode(main));
        // A language change finishes the settings screen so that the restarted main screen picks
        // up the new locale.
        assertTrue(settings.getActivity().isFinishing());
        Intent restart = AppRun.lastStarted(settings.getActivity());
        assertEquals(IndianGoldPricesActivity.class.getName(), restart.getComponent().getClassName());
        IndianGoldPricesActivity hindi = Robolectric.buildActivity(IndianGoldPricesActivity.class, restart).setup().get();
        // This waits the full 500 ms so the restarted screen can load and fill its list.
        AppRun.settle(() -> false, 500);
        String[] keys = hindi.getResources().getStringArray(R.array.city_keys);
        // The two arrays are parallel by position, so MUMBAI's index in city_keys selects its
        // local name; a missing key gives index -1 and an exception.
        String mumbai = hindi.getResources().getStringArray(R.array.city_in_local_language)[Arrays.asList(keys).indexOf("MUMBAI")];
        RecyclerView list = hindi.findViewById(R.id.listPrices);
        assertEquals(mumbai, AppRun.texts(list).get(0));
    }
}
