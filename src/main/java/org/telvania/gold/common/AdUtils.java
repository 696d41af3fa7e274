/*
 * Sets up AdMob request settings and reads Firebase Remote Config values that bear on ad display.
 * configureAdmobTestDevices replaces the global MobileAds request configuration with a fixed list
 * of test device IDs. The other two methods each read a key from the shared FirebaseRemoteConfig
 * instance and never fetch or activate config themselves.
 */
package org.telvania.gold.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Arrays;
import java.util.List;

/**
 * Utility class for handling the logic related to admob in the app.
 */
public class AdUtils {

    private static final String TAG = "AdUtils";

    /**
     * Remote Config key for a number of seconds after first install; it is read as a long and
     * multiplied by 1000 for a millisecond comparison.
     */
    private static final String REMOTE_CONFIG_KEY_NO_ADS_IN_N_SECONDS = "no_ads_in_first_n_seconds";
    private static final String REMOTE_CONFIG_KEY_SHOW_AD_SWITCH_MASTER = "show_ad_switch_master";

    /**
     * Every later ad request from these devices is treated as a test request, because this
     * replaces the global request configuration.
     */
    public static void configureAdmobTestDevices() {
        List<String> testDeviceIds = Arrays.asList(
                "4FBE91A1626CE549BC6E38B163251E0B",
                "E83FC39F791521472582623F53797ADD",
                "32FE083A6E624626D23DD14CB3EB9B6C",
                "CACA0678F44410DEC3D579B94248471B");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
    }

    public static boolean shouldDisplayAds(Context context) {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // The master switch is read but ads are currently always shown
        firebaseRemoteConfig.getBoolean(REMOTE_CONFIG_KEY_SHOW_AD_SWITCH_MASTER);

        return true;
    }

    private static boolean appAgeBelowConfiguredValue(Context context) {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        boolean appAgeBelowConfiguredValue = false;
        // Remote Config returns 0 for an unset long key, which makes the comparison below false.
        long waitSecondsBeforeAdsDisplay = firebaseRemoteConfig.getLong(REMOTE_CONFIG_KEY_NO_ADS_IN_N_SECONDS);
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Milliseconds since first install; for example, 30 000 ms elapsed against a
            // configured 60 seconds (60 000 ms) gives true.
            long time_since_install = System.currentTimeMillis() - pInfo.firstInstallTime;
            if ((time_since_install) < (waitSecondsBeforeAdsDisplay * 1000)) {
                appAgeBelowConfiguredValue = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Ignore it
        }
        // If the package lookup fails, the flag keeps its false value.
        return appAgeBelowConfiguredValue;
    }
}
