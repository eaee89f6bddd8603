/*
 * Static helpers shared across the app: the application context, posting work to the main thread,
 * opening website pages tagged with utm_source and utm_campaign, mail and upload calls, and
 * formatting readings and numbers. Many methods are aliases that forward to one implementation
 * (openPage, openWebPageAnchor, dispatch, formatDecimal, interpolate), so behaviour changes belong
 * in those. curveFactor linearises values through a table by way of interpolate.
 */
package analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.core.AppGlobals;
import firebase.DatabaseUploads;
import io.lightray.garnevel.R;
import java.util.Map;

/** App-wide helpers (shared: add members here). app.analytics.Analytics is the same class. */
public class Analytics {
    /**
     * Protected rather than private, so app.analytics.Analytics can extend it.
     */
    protected Analytics() {
    }

    public static Context appContext() {
        return AppGlobals.appContext();
    }

    public static Context getContext() {
        return appContext();
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        // The Handler is bound to the main looper, so the runnable runs on the main thread
        // whichever thread calls this.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /** Opens a page of the app's website (host: the guides_site_url setting), tagged with its source. */
    public static void openPage(String path, String source, Activity activity, boolean external) {
        // The path is appended to the setting's text as is. For source "settings" the query
        // becomes ?utm_source=android-app&utm_campaign=settings, with the values escaped by the
        // Uri builder.
        Uri uri = Uri.parse(activity.getString(R.string.guides_site_url) + path).buildUpon()
                .appendQueryParameter("utm_source", "android-app")
                .appendQueryParameter("utm_campaign", source)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (external) {
            // Only external opens start a new task; openExternalUri always does.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }

    /** Opens the website's GitHub section (the settings' GitHub row), tagged with its source. */
    public static void openSection(Activity activity, String source) {
        openPage("/github/", source, activity, false);
    }

    public static void openUrl(String path, String source, Activity activity, boolean external) {
        openPage(path, source, activity, external);
    }

    public static void openWebPage(String path, String source, Activity activity, boolean external) {
        openPage(path, source, activity, external);
    }

    /** A website page opened at an anchor ("#part", or "" for the top). */
    public static void openWebPageAnchor(Activity activity, String path, String source, String anchor) {
        // Anchor examples: "#faq" and "faq" both become the fragment faq, and "" adds none.
        // encodedFragment takes the text as already escaped, so reserved characters must be
        // escaped by the caller.
        Uri uri = Uri.parse(activity.getString(R.string.guides_site_url) + path).buildUpon()
                .appendQueryParameter("utm_source", "android-app")
                .appendQueryParameter("utm_campaign", source)
                .encodedFragment(anchor.startsWith("#") ? anchor.substring(1) : anchor.isEmpty() ? null : anchor)
                .build();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void openWebsitePage(Activity activity, String path, String source, String anchor) {
        openWebPageAnchor(activity, path, source, anchor);
    }

    public static void openExternalUri(Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void runOnMainThread(Runnable runnable) {
        dispatch(runnable);
    }

    public static void post(Runnable runnable) {
        dispatch(runnable);
    }

    /** Opens the mail app with a message to the given address. */
    public static void sendEmail(Context context, String address, String subject, String body) {
        // ACTION_SENDTO with a bare mailto: URI lets only mail apps answer; the address travels as
        // a one-element EXTRA_EMAIL array.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, new String[]{address})
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(intent);
    }

    /** Uploads a record under the backend database's path. */
    public static void uploadData(Map<String, ?> data, String path) {
        DatabaseUploads.push(path, data);
    }

    /**
     * Uploads the record under path + child (child may be null). The Kotlin defaults mask and the
     * flag of the merged call are not needed by the upload stand-in.
     */
    public static void track(Map<String, ?> data, String path, boolean push, String child, Object unused, int defaultsMask) {
        // child is joined without a separator: path "feedback/" and child "x1" give "feedback/x1".
        uploadData(data, child == null ? path : path + child);
    }

    public static Context getApplicationContext() {
        return appContext();
    }

    /** A reading as shown to the user: one decimal below 10, whole numbers from 10. */
    public static String formatReading(double value) {
        // Examples: 9.94 gives "9.9", 9.96 rounds up to "10.0" and keeps its decimal, and 10.5
        // gives "11". The decimal mark follows the default locale.
        return value < 10 ? String.format(java.util.Locale.getDefault(), "%.1f", value) : String.valueOf(Math.round(value));
    }

    /** Runs the task on the main thread. */
    public static void dispatch(Runnable runnable) {
        // Posted even when already on the main thread, so the runnable runs after the current
        // message and never inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Linearisation factor of a pixel value x from rows (value, factor); 1 without rows. */
    public static double curveFactor(double x, Double[][] coefficients) {
        return interpolate(x, coefficients);
    }

    /**
     * Linear interpolation of the second column over the first in rows sorted by the first, held
     * at the end values outside them; 1 for an empty table. A NaN row gives NaN.
     */
    public static double interpolate(double x, Double[][] table) {
        // Worked case with rows {0, 1} and {100, 2}: x = 25 gives 1 + (2 - 1) * 25 / 100 = 1.25, x
        // = -5 gives 1 and x = 150 gives 2.
        if (table.length == 0) {
            return 1.0d;
        }
        if (x <= table[0][0]) {
            return table[0][1];
        }
        for (int i = 1; i < table.length; i++) {
            double x1 = table[i][0];
            // Reaching row i means x lies above the previous first-column value, so with sorted
            // rows the divisor below is positive even when two rows share a first value.
            if (x <= x1 || Double.isNaN(x1)) {
                double x0 = table[i - 1][0];
                double y0 = table[i - 1][1];
                return y0 + (table[i][1] - y0) * (x - x0) / (x1 - x0);
            }
        }
        return table[table.length - 1][1];
    }

    /** Whether the device has an ambient light sensor (core selection offers it only then). */
    public static boolean isAlsAvailable() {
        return sensor.LightSensor.getAlsSensor().hasSensor();
    }

    // Developer screen (DeveloperModeCallback) formatting helpers.

    /** A reading as org.json takes it: null, NaN and infinities (which put() rejects) as text. */
    public static Object nanOrInfinityToString(Number value) {
        // Examples: NaN gives "NaN", null gives "null", and 3.5 comes back as the same Number.
        return value == null || Double.isNaN(value.doubleValue()) || Double.isInfinite(value.doubleValue())
                ? String.valueOf(value) : value;
    }

    public static String formatDecimal(Number value, int decimals) {
        // Locale.ROOT keeps the decimal point a dot whatever the device language; formatLux(250)
        // gives "250.0 lx".
        return String.format(java.util.Locale.ROOT, "%." + decimals + "f", value.doubleValue());
    }

    public static String formatOrNull(Number value) {
        return formatDecimal(value, 2);
    }

    public static String formatLux(double lux) {
        return formatDecimal(lux, 1) + " lx";
    }

    /** Appends value and drops the oldest entries beyond max. */
    public static void appendBounded(java.util.List<Double> list, Double value, int max) {
        list.add(value);
        // Trims from the front until the size fits: with max 3, [a, b, c] plus d leaves [b, c, d];
        // max 0 leaves the list empty.
        while (list.size() > max) {
            list.remove(0);
        }
    }

    /** A value of the measurement pages (the same form as formatReading). */
    public static String formatAmount(Double value) {
        return formatReading(value);
    }

    /** A fraction as a whole percentage: 0.256 gives "26%". */
    public static String formatPercent(Double value) {
        // Uses the default locale's percent format, so sign placement and spacing vary by locale;
        // 1.5 gives "150%" in US English.
        return java.text.NumberFormat.getPercentInstance().format(value);
    }
}
