/*
 * Holds one FirebaseAnalytics for the whole process, created from the Context passed to init and
 * returned as is by get.
 */
package analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's FirebaseAnalytics, set up by MainActivity before its screens ask for it. */
public final class AnalyticsHolder {
    /**
     * Null until init runs, and get returns that null when called earlier.
     */
    private static FirebaseAnalytics analytics;

    private AnalyticsHolder() {
    }

    public static void init(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public static FirebaseAnalytics get() {
        return analytics;
    }
}
