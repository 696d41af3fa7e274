/*
 * Stores the app user's registration in the default SharedPreferences: a numeric user id plus
 * string fields for type, name, phone, email, city, GCM token and Google id, together with a
 * registration mode and the time registration was last asked. Each method opens the default
 * preferences afresh and writes with apply(), so later reads in the same process see the new
 * values at once while the disk write happens in the background. The stored user id doubles as the
 * presence flag: hasAppUserRegistration and readAppUserRegistration treat -1 as absent, and only
 * the AppUserRegistration overload of saveAppUserRegistration writes it.
 */
package org.telvania.gold.registration;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.telvania.gold.backend.registration.appUserRegistrationApi.model.AppUserRegistration;

public class AppUserRegistrationUtils {

    /**
     * Preference keys, one per registration field; the mode and last-asked keys sit outside the
     * set cleared by deleteUserRegistration.
     */
    private static String PREF_REGISTRATION_USER_ID = "RegistrationUserId";
    private static String PREF_REGISTRATION_LAST_ASKED = "RegistrationLastAsked";
    private static String PREF_REGISTRATION_MODE = "RegistrationMode";
    private static String PREF_REGISTRATION_USER_TYPE = "RegistrationUserType";
    private static String PREF_REGISTRATION_NAME = "RegistrationUserName";
    private static String PREF_REGISTRATION_PHONE_NUMBER = "RegistrationPhoneNumber";
    private static String PREF_REGISTRATION_EMAIL = "RegistrationEmail";
    private static String PREF_REGISTRATION_CITY = "RegistrationCity";
    private static String PREF_REGISTRATION_GCM_TOKEN = "RegistrationGcmToken";
    private static String PREF_REGISTRATION_GOOGLE_ID = "RegistrationGoogleId";

    /**
     * Values stored under the mode key; REG_MODE_NEW is what readRegistrationMode returns when
     * nothing has been saved yet.
     */
    public static int REG_MODE_NEW = 0;
    public static int REG_MODE_REMIND_ME_TOMORROW = 1;
    public static int REG_MODE_REGISTERED_LOCALLY = 2;
    public static int REG_MODE_REGISTERED_WITH_SERVER = 3;


    public static void saveLastRegistrationAsked(Context context, Long time) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putLong(PREF_REGISTRATION_LAST_ASKED, time).apply();
    }

    /**
     * Returns -1 when no time has been saved, so callers can tell "never asked" from a real
     * timestamp.
     */
    public static Long readLastRegistrationAsked(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getLong(PREF_REGISTRATION_LAST_ASKED, -1);
    }

    public static int readRegistrationMode(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(PREF_REGISTRATION_MODE, REG_MODE_NEW);
    }

    public static void saveRegistrationMode(Context context, int mode) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putInt(PREF_REGISTRATION_MODE, mode).apply();
    }

    public static boolean hasAppUserRegistration(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        //A saved user id means the registration is present.
        long id = prefs.getLong(PREF_REGISTRATION_USER_ID, -1);
        // An id that was actually saved as -1 would also read as no registration.
        return id != -1;
    }

    /**
     * Clears the user id and every profile field in one edit, which makes hasAppUserRegistration
     * return false; the registration mode and last-asked time are kept.
     */
    public static void deleteUserRegistration(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().remove(PREF_REGISTRATION_USER_ID)
                .remove(PREF_REGISTRATION_USER_TYPE)
                .remove(PREF_REGISTRATION_NAME)
                .remove(PREF_REGISTRATION_PHONE_NUMBER)
                .remove(PREF_REGISTRATION_EMAIL)
                .remove(PREF_REGISTRATION_CITY)
                .remove(PREF_REGISTRATION_GCM_TOKEN)
                .remove(PREF_REGISTRATION_GOOGLE_ID)
                .apply();
    }

    /**
     * Always returns a new object, never null: missing strings come back as null and the id is set
     * only when one was saved, so with no registration every field stays at the model's defaults.
     */
    public static AppUserRegistration readAppUserRegistration(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        AppUserRegistration appUser = new AppUserRegistration();
        long id = prefs.getLong(PREF_REGISTRATION_USER_ID, -1);
        if (id != -1) {
            appUser.setId(id);
        }
        appUser.setUserType(prefs.getString(PREF_REGISTRATION_USER_TYPE, null));
        appUser.setUserName(prefs.getString(PREF_REGISTRATION_NAME, null));
        appUser.setUserPhoneNumber(prefs.getString(PREF_REGISTRATION_PHONE_NUMBER, null));
        appUser.setUserEmail(prefs.getString(PREF_REGISTRATION_EMAIL, null));
        appUser.setUserCity(prefs.getString(PREF_REGISTRATION_CITY, null));
        appUser.setUserGcmToken(prefs.getString(PREF_REGISTRATION_GCM_TOKEN, null));
        appUser.setGoogleUserId(prefs.getString(PREF_REGISTRATION_GOOGLE_ID, null));
        return appUser;
    }

    /**
     * Writes the full registration, including the id, in one edit so hasAppUserRegistration
     * becomes true afterwards; a null argument returns early and leaves stored data untouched.
     */
    public static void saveAppUserRegistration(Context context, AppUserRegistration appUserRegistration) {
        if (appUserRegistration == null) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit()
                .putLong(PREF_REGISTRATION_USER_ID, appUserRegistration.getId())
                .putString(PREF_REGISTRATION_USER_TYPE, appUserRegistration.getUserType())
                .putString(PREF_REGISTRATION_NAME, appUserRegistration.getUserName())
                .putString(PREF_REGISTRATION_PHONE_NUMBER, appUserRegistration.getUserPhoneNumber())
                .putString(PREF_REGISTRATION_EMAIL, appUserRegistration.getUserEmail())
                .putString(PREF_REGISTRATION_CITY, appUserRegistration.getUserCity())
                .putString(PREF_REGISTRATION_GCM_TOKEN, appUserRegistration.getUserGcmToken())
                .putString(PREF_REGISTRATION_GOOGLE_ID, appUserRegistration.getGoogleUserId())
                .apply();
    }

    /**
     * Stores only the profile fields entered locally; the user id, GCM token and Google id keys
     * keep their previous values, so this call alone does not make hasAppUserRegistration return
     * true.
     */
    public static void saveAppUserRegistration(Context context, String userType, String userName,
                                               String userPhoneNumber, String userEmail, String city) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit()
                .putString(PREF_REGISTRATION_USER_TYPE, userType)
                .putString(PREF_REGISTRATION_NAME, userName)
                .putString(PREF_REGISTRATION_PHONE_NUMBER, userPhoneNumber)
                .putString(PREF_REGISTRATION_EMAIL, userEmail)
                .putString(PREF_REGISTRATION_CITY, city)
                .apply();
    }

}
