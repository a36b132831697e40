/*
 * Starts the app once and prints the splash window's bar colours. It then opens each listed screen
 * and prints the URL that screen loaded.
 */
package com.SYNEREL;

import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What start.sh runs: the app's start, then the screens named in the system property "screens". */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Running.start();
        Window splash = Running.splashWindow;
        // Masking with 0xFFFFFF drops the alpha byte, so 0xFF1565C0 prints as #1565C0.
        System.out.printf("status bar #%06X, navigation bar #%06X%n",
                splash.getStatusBarColor() & 0xFFFFFF, splash.getNavigationBarColor() & 0xFFFFFF);
        // trim keeps leading spaces from producing an empty first name. An unset property throws
        // NullPointerException here.
        for (String screen : System.getProperty("screens").trim().split("\\s+")) {
            System.out.println(screen + ": " + Running.loadedUrl(Running.open(activity, screen)));
        }
    }
}
