/*
 * Keeps the chosen AppLanguage in static state and turns its code into a Locale. It pushes that
 * Locale into the JVM default and into both the application's and the given context's Resources,
 * so strings load in the app's language. load picks the language from preferences, and
 * updateLocale and configureWindow reapply it.
 */
package app.locale;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import app.model.AppLanguage;
import prefs.PreferenceKey;
import app.ui3.AppUtils;

/**
 * Holds the app's current language and applies it to the resources the screens read.
 */
public final class LocaleHelper {
    /**
     * Computed once, when the class loads, from the device language; load recomputes it.
     */
    public static AppLanguage appLanguage = AppLanguage.find(null, Locale.getDefault().getLanguage());
    /** The locale last applied, which the guides are asked for. */
    public static Locale deviceLocale = Locale.getDefault();

    /** Reads the stored language (appLanguageKey), else the device's, and applies it. */
    public static void load(Context context, SharedPreferences preferences) {
        appLanguage = AppLanguage.find(AppUtils.getString(preferences, PreferenceKey.appLanguageKey, ""), Locale.getDefault().getLanguage());
        apply(context.getApplicationContext().getResources());
        apply(context.getResources());
    }

    /** Applies the language again, e.g. after a web view reset the activity's resources to the system's. */
    public static void configureWindow(Activity activity) {
        updateLocale(activity);
    }

    public static void updateLocale(Activity activity) {
        apply(activity.getApplicationContext().getResources());
        apply(activity.getResources());
    }

    private static void apply(Resources resources) {
        Locale locale = new Locale(appLanguage.code);
        // setDefault is process-wide, so after the first apply, the Locale.getDefault() fallback
        // in load yields the app language rather than the device's.
        Locale.setDefault(locale);
        deviceLocale = locale;
        // Editing a copy leaves the resources' own Configuration untouched until
        // updateConfiguration takes the new one.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
