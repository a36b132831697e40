package com.SYNEREL;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Runs the app as its host would, against the stub settings server that the test command starts. */
public final class Running {
    private Running() {
    }

    /** Runs the main looper, where Fuel hands over its results, until the condition holds; fails after 20 s. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The window of the last SplashScreen that start() ran. */
    public static Window splashWindow;

    /** Starts SplashScreen and returns the MainActivity that it opens once the settings came back. */
    public static MainActivity start() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        splashWindow = splash.getWindow();
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Opens the screen from MainActivity's menu and returns it once its WebView has loaded a page. */
    public static Fragment open(MainActivity activity, String screen) throws InterruptedException {
        int id = activity.getResources().getIdentifier(screen, "id", activity.getPackageName());
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
        until(() -> loadedUrl(shown(activity)) != null);
        return shown(activity);
    }

    public static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static WebView webView(Fragment fragment) {
        View view = fragment.getView();
        return view == null ? null : view.findViewById(R.id.webView);
    }

    public static String loadedUrl(Fragment fragment) {
        WebView webView = webView(fragment);
        return webView == null ? null : shadowOf(webView).getLastLoadedUrl();
    }

    /** The request a WebViewClient is asked about when the page follows a link to the URL. */
    public static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
