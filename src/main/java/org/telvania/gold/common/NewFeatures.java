package org.telvania.gold.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;

import org.telvania.gold.R;

public class NewFeatures {

    private static final String ASSET_NEW_FEATURES = "NEW_FEATURES";
    private static final String PREFERENCES_NEW_FEATURES_FILE = "newfeatures";
    private static final String PREFERENCE_NEW_FEATURES_SHOWED = PREFERENCES_NEW_FEATURES_FILE + ".showed";
    private static final String PREFERENCE_OLD_APPLICATION_VERSION = PREFERENCES_NEW_FEATURES_FILE + ".oldappversion";
    private static final String EMPTY_STRING = "";

    /* Function to check if newfeatures should be displayed to the user */
    private static boolean shouldShowNewFeaturesDialog(Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES_NEW_FEATURES_FILE, Activity.MODE_PRIVATE);
        /* 1.If the dialog was never acknowledged, show it. */
        if (!preferences.getBoolean(PREFERENCE_NEW_FEATURES_SHOWED, false)) {
            return true;
        }

        /* 2.Otherwise show it only if the saved version differs from the current app version */
        String oldVersion = preferences.getString(PREFERENCE_OLD_APPLICATION_VERSION, EMPTY_STRING);
        String newVersion = getCurrentAppVersion(activity);
        // The comparison ignores case. A failed version lookup gives "", which matches a saved ""
        // and so hides the dialog.
        return !oldVersion.equalsIgnoreCase(newVersion);
    }

    // Get the App version that is running
    private static String getCurrentAppVersion(Activity activity) {
        String applicationVersion = EMPTY_STRING;
        try {
            applicationVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException nnf) {
            applicationVersion = EMPTY_STRING;
        }
        return applicationVersion;
    }

    // Function that will be called on click on ok button on the new Features dialog
    private static void handlePostProcessingForNewFeaturesDialog(Activity activity) {
        String newVersion = getCurrentAppVersion(activity);
        SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES_NEW_FEATURES_FILE, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFERENCE_NEW_FEATURES_SHOWED, true);
        editor.putString(PREFERENCE_OLD_APPLICATION_VERSION, newVersion);
        // commit writes synchronously, so the flag is stored before the listener runs.
        editor.commit();
    }

    /**
     * Returns true when no dialog was needed and false when one was shown.
     */
    public static boolean show(final Activity activity) {
        return show(activity, null);
    }

    /*
     * Function that will shows the new features to the user.
     * Incase any post processing of the new features dialog has to be done, activity that is invoking it can use the listener as a callback.
     */
    public static boolean show(final Activity activity, final NewFeaturesCompletedListener listener) {
        // The dialog is skipped only after OK has been pressed for the current version.
        if (!shouldShowNewFeaturesDialog(activity)) {
            return true;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(activity.getString(R.string.new_features_title) + " in version " + getCurrentAppVersion(activity));
        // With cancel disabled, back and outside taps do not dismiss it. OK is the only way out,
        // so the "showed" flag is written only on acknowledgement.
        builder.setCancelable(false);
        builder.setNeutralButton(R.string.new_features_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                handlePostProcessingForNewFeaturesDialog(activity);
                if (listener != null) {
                    // The listener runs only after OK, never when the dialog is skipped. Callers
                    // that need to continue in both cases must check the return value too.
                    listener.OnNewFeaturesOked();
                }
            }
        });

        builder.setMessage(readNewFeatures(activity));

        AlertDialog dialog = builder.create();
        dialog.show();

        return false;
    }

    public interface NewFeaturesCompletedListener {
        void OnNewFeaturesOked();
    }

    // Function that reads and returns the contents of new Features string from asset.
    private static CharSequence readNewFeatures(Activity activity) {
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(activity.getAssets().open(ASSET_NEW_FEATURES)));
            String line;
            StringBuilder buffer = new StringBuilder();
            while ((line = in.readLine()) != null) buffer.append(line).append('\n');
            return buffer;
        } catch (IOException exp) {
            // A missing or unreadable asset leaves the dialog with an empty message rather than
            // failing.
            return EMPTY_STRING;
        } finally {
            closeStream(in);
        }
    }

    private static void closeStream(Closeable closeable) {
        // in stays null when open throws, so a null argument must be tolerated here.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Ignore
            }
        }
    }
}
