/*
 * Checks the splash screen's two paths. With the stub server answering, it applies the bar colours
 * from the settings and opens MainActivity. With requests refused, it still opens MainActivity,
 * whose slot loads nothing.
 */
package com.SYNEREL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void appliesTheBarColoursThenOpensMainActivity() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The navigation bar colour is the sign that the settings reply was applied; the status
        // bar is then checked once.
        Running.until(() -> splash.getWindow().getNavigationBarColor() == Color.parseColor("#0D47A1"));
        assertEquals(Color.parseColor("#1565C0"), splash.getWindow().getStatusBarColor());

        // the colours may have come back while setup() ran the clock a few frames on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // No activity within 2000 ms of looper time, but one by 2500 ms, bounds when the splash
        // screen moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The splash screen finishes itself as it hands over.
        assertEquals(true, splash.isFinishing());
    }

    /** The splash screen's refused request, then the slot screen's two. */
    @Test
    public void aRefusedRequestStillOpensMainActivityWhoseSlotStaysBlank() throws Exception {
        MainActivity activity = Running.refused(3, Running::start);
        // With every reply refused, the shown screen's WebView has loaded no URL.
        assertNull(Running.loadedUrl(Running.shown(activity)));
    }
}
