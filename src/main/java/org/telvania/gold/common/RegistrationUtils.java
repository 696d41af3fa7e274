/*
 * Stores the user's registration details in default SharedPreferences and reads them back as a
 * UserRegistration. A stored id other than -1 is the only sign of registration: isUserRegistered
 * checks it, and readSavedUserRegistrationDetails returns null until a save has run. Only the id
 * and four user fields are stored, so restored objects have a null registration mode and last
 * updated time.
 */
package org.telvania.gold.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.telvania.gold.backend.registration.userRegistrationApi.model.UserRegistration;

public class RegistrationUtils {

    private static final String USER_REG_PREF_USER_ID = "RegistrationUserId";
    private static final String USER_REG_PREF_USER_NAME = "RegistrationUserName";
    private static final String USER_REG_PREF_USER_PHONE_NUM = "RegistrationUserPhoneNum";
    private static final String USER_REG_PREF_USER_EMAIL = "RegistrationUserEmail";
    private static final String USER_REG_PREF_USER_CITY = "RegistrationUserCity";

    public static void saveUserRegistrationLocally(Context context, UserRegistration result) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // result.getId() is unboxed for putLong, so a null id throws NullPointerException before
        // anything is written. apply writes to disk asynchronously, but readers in this process
        // see the new values at once.
        pref.edit()
                .putLong(USER_REG_PREF_USER_ID, result.getId())
                .putString(USER_REG_PREF_USER_NAME, result.getUserName())
                .putString(USER_REG_PREF_USER_EMAIL, result.getUserEmail())
                .putString(USER_REG_PREF_USER_PHONE_NUM, result.getUserPhoneNumber())
                .putString(USER_REG_PREF_USER_CITY, result.getUserCity())
                .apply();
    }

    public static UserRegistration readSavedUserRegistrationDetails(Context context) {
        if(!isUserRegistered(context)) {
            return null;
        }

        UserRegistration userRegistration = new UserRegistration();

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // The -1 default cannot appear here, because the registration check above has already
        // found a stored id.
        userRegistration.setId(pref.getLong(USER_REG_PREF_USER_ID, -1));
        userRegistration.setUserName(pref.getString(USER_REG_PREF_USER_NAME, ""));
        userRegistration.setUserEmail(pref.getString(USER_REG_PREF_USER_EMAIL, ""));
        userRegistration.setUserPhoneNumber(pref.getString(USER_REG_PREF_USER_PHONE_NUM, ""));
        userRegistration.setUserCity(pref.getString(USER_REG_PREF_USER_CITY, ""));

        return userRegistration;
    }

    public static boolean isUserRegistered(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        long userId = pref.getLong(USER_REG_PREF_USER_ID, -1);
        // A saved id of -1 looks the same as no save at all, so it counts as unregistered.
        return userId != -1;
    }
}
