/*
 * Applies the app language the user chose by rewriting the locale in the context's resource
 * configuration before wrapping it. wrap calls setLanguage, then returns a new wrapper around the
 * same context, whose resources now hold the updated locale. The helpers use the locale list on
 * Android N and later, and the deprecated locale field before that.
 */
package org.telvania.gold.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/**
 * Utility to change the language set in the app.
 */
public class LanguageConfigContextWrapper extends ContextWrapper {

    public LanguageConfigContextWrapper(Context newBase) {
        super(newBase);
    }

    public static ContextWrapper wrap(Context context, String prefLanguage) {
        setLanguage(context, prefLanguage);
        return new LanguageConfigContextWrapper(context);
    }

    public static void setLanguage(Context context, String prefLanguage) {
        Configuration configuration = context.getResources().getConfiguration();

        final Locale sysLocale;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            sysLocale = getSystemLocale(configuration);
        } else {
            sysLocale = getSystemLocaleLegacy(configuration);
        }

        // Nothing changes when the preference is empty or already matches. For example, system
        // language en with preference hi applies Locale("hi"), while preference en leaves it
        // untouched. A null preference throws here.
        if (!prefLanguage.isEmpty() && !sysLocale.getLanguage().equals(prefLanguage)) {
            Locale locale = new Locale(prefLanguage);
            // Also changes the JVM-wide default locale, so formatting across the whole process
            // follows it.
            Locale.setDefault(locale);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setSystemLocale(configuration, locale);
            } else {
                setSystemLocaleLegacy(configuration, locale);
            }

            // The configuration is edited in place, and this call is what pushes it into the
            // Resources.
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration configuration) {
        // Takes the highest-priority locale in the list.
        return configuration.getLocales().get(0);
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration configuration){
        return configuration.locale;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static void setSystemLocale(Configuration configuration, Locale locale){
        configuration.setLocale(locale);
    }

    @SuppressWarnings("deprecation")
    public static void setSystemLocaleLegacy(Configuration configuration, Locale locale){
        configuration.locale = locale;
    }
}
