/*
 * Drives the app under Robolectric for the tests; every wait goes through until, which pumps the
 * main looper while polling a condition. start runs the splash screen through to MainActivity, and
 * open and openRefused click a menu item and return the shown fragment. refused adds Fuel
 * interceptors to the shared FuelManager that spoil each request's token and count the replies,
 * then removes them. The other helpers read the shown fragment, its WebView and its last URL, or
 * call the WebView's clients directly.
 */
package com.SYNEREL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.github.kittinunf.fuel.core.FuelManager;
import com.github.kittinunf.fuel.core.Request;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.robolectric.Robolectric;

/** Runs the app as its host would, against the stub settings server that the test command starts. */
public final class Running {
    private Running() {
    }

    /** Runs the main looper, where Fuel hands over its results, until the condition holds; fails after 20 s. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // 800 rounds of 25 ms sleep make the 20 s; time spent idling the looper comes on top of
        // that.
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The condition is checked once more after the loop, so one that turns true in the last
        // round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The window of the last SplashScreen that start() ran. */
    public static Window splashWindow;

    /** Starts SplashScreen and returns the MainActivity that it opens once the settings came back. */
    public static MainActivity start() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Kept in a static field so AppStart can read the bars after start has returned only the
        // MainActivity. Each start overwrites it.
        splashWindow = splash.getWindow();
        until(() -> {
            // idleFor advances the looper clock, which the splash screen's delayed steps need.
            // peek leaves the intent in place for the get below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Opens the screen from MainActivity's menu and returns it once its WebView has loaded a page. */
    public static Fragment open(MainActivity activity, String screen) throws InterruptedException {
        // The screen name is looked up as an id resource, so it must match a menu item's id name;
        // an unknown name gives 0.
        int id = activity.getResources().getIdentifier(screen, "id", activity.getPackageName());
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
        // The wait ends only once the screen's WebView has been asked to load a page; shown is
        // read again on each poll.
        until(() -> loadedUrl(shown(activity)) != null);
        return shown(activity);
    }

    /**
     * Runs the action while the server refuses every request (a wrong token), and returns its result once the given
     * number of refusals has come back to the app's handlers.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T refused(int requests, Callable<T> action) throws Exception {
        AtomicInteger answered = new AtomicInteger();
        // Each interceptor wraps the next step of Fuel's chain. This one sets the token field to
        // "wrong" before passing the request on, and the one below counts every response before
        // passing it on.
        Function1<Function1, Function1> wrongToken = next -> request -> next.invoke(((Request) request).set("token", "wrong"));
        Function1<Function2, Function2> counted = next -> (request, response) -> {
            answered.incrementAndGet();
            return next.invoke(request, response);
        };
        // The FuelManager instance is shared by the whole process, so the finally block must
        // remove both interceptors or later requests in the same run would be refused too.
        FuelManager fuel = FuelManager.Companion.getInstance();
        fuel.addRequestInterceptor((Function1) wrongToken);
        fuel.addResponseInterceptor((Function1) counted);
        try {
            T result = action.call();
            // At least the given number must come back; extra replies do not fail the wait.
            until(() -> answered.get() >= requests);
            // Fuel posts each result to the main looper after the response has passed the interceptors
            long end = System.currentTimeMillis() + 300;
            until(() -> System.currentTimeMillis() > end);
            return result;
        } finally {
            fuel.removeRequestInterceptor((Function1) wrongToken);
            fuel.removeResponseInterceptor((Function1) counted);
        }
    }

    /** Opens the screen from MainActivity's menu while the server refuses its two requests. */
    public static Fragment openRefused(MainActivity activity, String screen) throws Exception {
        return refused(2, () -> {
            shadowOf(activity).clickMenuItem(activity.getResources().getIdentifier(screen, "id", activity.getPackageName()));
            shadowOf(Looper.getMainLooper()).idle();
            return shown(activity);
        });
    }

    public static Fragment shown(MainActivity activity) {
        // The current screen is the nav host's primary navigation fragment, not a fragment of the
        // activity's own manager.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static WebView webView(Fragment fragment) {
        View view = fragment.getView();
        // Before the fragment has a view, or when it has no webView id, this is null, and
        // loadedUrl passes that on.
        return view == null ? null : view.findViewById(R.id.webView);
    }

    public static String loadedUrl(Fragment fragment) {
        WebView webView = webView(fragment);
        // Null until the WebView has been asked to load something, which is what the waits here
        // poll for.
        return webView == null ? null : shadowOf(webView).getLastLoadedUrl();
    }

    /** What the WebView's client answers when the host asks for a login: the username and password, or "cancelled". */
    public static List<String> login(WebView webView, String host) {
        List<String> answer = new ArrayList<>();
        // The handler records the answer during the call, so only a client that answers at once is
        // seen. One that answers neither way leaves the list empty.
        shadowOf(webView).getWebViewClient().onReceivedHttpAuthRequest(webView, new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                answer.add(username);
                answer.add(password);
            }

            @Override
            public void cancel() {
                answer.add("cancelled");
            }
        }, host, "realm");
        return answer;
    }

    /** A full-screen view (a video's) takes the toolbar's place in the screen's container until it ends, and then leaves it. */
    public static void assertFullScreenComesAndGoes(MainActivity activity, Fragment screen) {
        // The screen's class name is the message of each assertion, so a failure shows which
        // screen it came from.
        String at = screen.getClass().getSimpleName();
        View toolbar = activity.findViewById(R.id.toolbar);
        ViewGroup customView = screen.getView().findViewById(R.id.customView);
        WebChromeClient client = shadowOf(webView(screen)).getWebChromeClient();
        View video = new View(activity);
        // The empty lambda is the custom view callback, and the bare view stands in the place of a
        // video.
        client.onShowCustomView(video, () -> { });
        assertEquals(at, View.VISIBLE, customView.getVisibility());
        assertSame(at, customView, video.getParent());
        assertEquals(at, View.GONE, toolbar.getVisibility());
        client.onHideCustomView();
        assertEquals(at, View.GONE, customView.getVisibility());
        assertEquals(at, 0, customView.getChildCount());
        assertEquals(at, View.VISIBLE, toolbar.getVisibility());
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
