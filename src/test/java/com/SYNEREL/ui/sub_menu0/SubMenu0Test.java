/*
 * Robolectric tests that start MainActivity through Running, open the screens menu01 to menu10 one
 * after another in a single activity, and compare each screen's WebView, analytics event, proxy
 * override, links, keys and full-screen handling with entries read from stubs/settings.json.
 * group() supplies the expected values, and open() is the only way a test reaches a screen, so
 * every check runs after that screen's event has been logged. The proxy test reads the static
 * override kept by the ShadowProxyController stub. That value carries over from one screen to the
 * next, so its null checks prove that each screen cleared what the previous one set.
 */
package com.SYNEREL.ui.sub_menu0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.webkit.ProxyConfig;

import com.SYNEREL.MainActivity;
import com.SYNEREL.R;
import com.SYNEREL.Running;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.ShadowProxyController;

/** The screens menu01..menu10, opened from MainActivity's menu against the stub server: entry e = NN-1 of group 1. */
@RunWith(RobolectricTestRunner.class)
public class SubMenu0Test {
    /** data.menu[1] of the stub server's settings */
    private static JSONObject group() throws Exception {
        // The path is relative, so the tests must run with a working directory that holds stubs/,
        // and the bytes are decoded in the platform's default charset; a missing "27", "data" or
        // "menu" key throws JSONException and errors the test.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/settings.json"))))
                .getJSONObject("27").getJSONObject("data").getJSONArray("menu").getJSONObject(1);
    }

    /** Opens screen NN and waits until its settings, which log the event first, have been applied. */
    private static Fragment open(MainActivity activity, int nn) throws InterruptedException {
        // The stub's getInstance always hands back the same instance, so this reference sees every
        // event the screen logs after the click.
        List<FirebaseAnalytics.Logged> events = FirebaseAnalytics.getInstance(activity).events;
        // Counting before the click makes the wait below end only on a new event; without it, a
        // previous screen's event would end the wait at once.
        int before = events.size();
        // %02d pads the number, so nn = 7 gives "menu07".
        Fragment screen = Running.open(activity, String.format("menu%02d", nn));
        Running.until(() -> events.size() > before);
        return screen;
    }

    @Test
    public void eachScreenLoadsItsEntrysPageAndLogsItsSelection() throws Exception {
        JSONObject group = group();
        MainActivity activity = Running.start();
        List<FirebaseAnalytics.Logged> events = FirebaseAnalytics.getInstance(activity).events;
        for (int nn = 1; nn <= 10; nn++) {
            // Screen NN reads entry NN - 1: menu01 is index 0 and menu10 is index 9.
            JSONObject entry = group.getJSONArray("menu").getJSONObject(nn - 1);
            WebView webView = Running.webView(open(activity, nn));
            assertEquals(entry.getString("url"), shadowOf(webView).getLastLoadedUrl());
            assertTrue(shadowOf(webView).wasClearHistoryCalled());
            // The newest event is the one open() waited for, since nothing else logs in between.
            FirebaseAnalytics.Logged event = events.get(events.size() - 1);
            assertEquals(FirebaseAnalytics.Event.SELECT_CONTENT, event.name);
            assertEquals(group.getString("sub_menu"), event.params.getString(FirebaseAnalytics.Param.CONTENT_TYPE));
            assertEquals(entry.getString("name"), event.params.getString(FirebaseAnalytics.Param.ITEM_NAME));

            WebSettings settings = webView.getSettings();
            assertTrue(settings.getUserAgentString().startsWith("ANDROID_MOBILE_USER_AGENT "));
            assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled() && !settings.supportZoom());
            // A background color of 0 is fully transparent.
            assertEquals(0, shadowOf(webView).getBackgroundColor());
            assertEquals(WebSettings.LOAD_NO_CACHE, settings.getCacheMode());
            assertTrue(settings.getAllowFileAccess() && settings.getAllowContentAccess());
            assertTrue(settings.getUseWideViewPort() && settings.getLoadWithOverviewMode());
            assertTrue(settings.getLoadsImagesAutomatically());
        }
    }

    /** Screens 01, 04, 07 and 10 go through the proxy, the others clear what the screen before set. */
    @Test
    public void theProxyOverrideFollowsEachEntry() throws Exception {
        JSONObject group = group();
        MainActivity activity = Running.start();
        for (int nn = 1; nn <= 10; nn++) {
            open(activity, nn);
            ProxyConfig override = ShadowProxyController.override;
            // The expectation comes from each entry's proxy flag, so the list of screens in the
            // method's comment holds only while the settings file says so.
            if (group.getJSONArray("menu").getJSONObject(nn - 1).getBoolean("proxy")) {
                assertNotNull("menu" + nn, override);
                assertEquals("127.0.0.1:3128", override.getProxyRules().get(0).getUrl());
                assertEquals("direct://", override.getProxyRules().get(1).getUrl());
                assertEquals(2, override.getProxyRules().size());
            } else {
                // Because the stub's field keeps the last override, null here after a proxied
                // screen such as menu01 proves that menu02 cleared it.
                assertNull("menu" + nn, override);
            }
        }
    }

    @Test
    public void httpAuthIsAnsweredWithTheProxysCredentialsForTheProxyOnly() throws Exception {
        MainActivity activity = Running.start();
        for (int nn = 1; nn <= 10; nn++) {
            WebView webView = Running.webView(open(activity, nn));
            assertEquals("menu" + nn, List.of("cancelled"), Running.login(webView, "menu.example.com"));
            assertEquals("menu" + nn, List.of("proxyuser", "proxypass"), Running.login(webView, "127.0.0.1"));
        }
    }

    @Test
    public void messengerMailPhoneAndSocialLinksGoToAnotherAppOthersStay() throws Exception {
        String[] external = {"whatsapp://send?phone=1", "mailto:a@example.com", "tel:+66123", "tg://resolve?domain=x",
                "https://m.facebook.com/page", "https://line.me/R/ti/p/x", "line://ti/p/x"};
        // These links must stay in the WebView even though "tel:" sits in one path and "facebook"
        // in a path on another host.
        String[] internal = {"https://menu02.example.com/next", "http://example.com/tel:1", "about:blank",
                "https://example.com/online", "https://example.com/facebook-news"};
        MainActivity activity = Running.start();
        for (int nn = 1; nn <= 10; nn++) {
            WebView webView = Running.webView(open(activity, nn));
            WebViewClient client = shadowOf(webView).getWebViewClient();
            for (String url : external) {
                // True means the WebView does not load the link itself; getNextStartedActivity
                // removes the intent it returns, so each check sees only the intent that this link
                // started.
                assertTrue(url, client.shouldOverrideUrlLoading(webView, Running.request(url)));
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                assertEquals(Uri.parse(url), intent.getData());
            }
            for (String url : internal) {
                assertFalse(url, client.shouldOverrideUrlLoading(webView, Running.request(url)));
                // Null here means that staying in the WebView started no other app.
                assertNull(shadowOf(activity).getNextStartedActivity());
            }
            // with no app for the link the page stays
            shadowOf(activity.getApplication()).checkActivities(true);
            assertTrue(client.shouldOverrideUrlLoading(webView, Running.request("tg://resolve?domain=x")));
            shadowOf(activity.getApplication()).checkActivities(false);
        }
    }

    @Test
    public void backDownShowsItsToastAndGoesBackOtherKeysPass() throws Exception {
        MainActivity activity = Running.start();
        for (int nn = 1; nn <= 10; nn++) {
            WebView webView = Running.webView(open(activity, nn));
            View.OnKeyListener keys = keyListener(webView);
            // with no page to go back to, back leaves the screen
            assertFalse(keys.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            // From here the WebView has history, so the false results for key up and for Enter
            // come from the action and the key code, not from having nothing to go back to.
            shadowOf(webView).setCanGoBack(true);
            assertFalse(keys.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
            assertFalse(keys.onKey(webView, KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
            assertEquals(0, shadowOf(webView).getGoBackInvocations());
            // Clearing earlier toasts makes the text checked below come from this press.
            ShadowToast.reset();
            assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            // The counts of 0 before and 1 after can hold on every pass only if each screen opens
            // a WebView of its own.
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
            assertEquals("Going back", ShadowToast.getTextOfLatestToast());

            // The refresh button belongs to the activity, not the screen, yet it must reload the
            // WebView of the screen being shown.
            activity.findViewById(R.id.refreshButton).performClick();
            assertEquals(1, shadowOf(webView).getReloadInvocations());
            assertEquals("Refreshing", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void fullScreenTakesTheCustomViewInPlaceOfTheToolbarUntilItEnds() throws Exception {
        MainActivity activity = Running.start();
        for (int nn = 1; nn <= 10; nn++) {
            Running.assertFullScreenComesAndGoes(activity, open(activity, nn));
        }
    }

    @Test
    public void aRefusedRequestLeavesEachScreenBlank() throws Exception {
        MainActivity activity = Running.start();
        for (int nn = 1; nn <= 10; nn++) {
            Fragment screen = Running.openRefused(activity, String.format("menu%02d", nn));
            // The class name proves that the refused screen itself is shown, not the one before
            // it, before its URL is checked to be null.
            assertEquals(String.format("menu%02dFragment", nn), screen.getClass().getSimpleName());
            assertNull(Running.loadedUrl(screen));
        }
    }

    /** The WebView's key listener: the WebView hands keys to its provider, which Robolectric lacks. */
    private static View.OnKeyListener keyListener(View view) throws ReflectiveOperationException {
        // mListenerInfo is private to View and is created only once a listener is set; if it were
        // still null, the getClass() call below would throw NullPointerException.
        Field info = View.class.getDeclaredField("mListenerInfo");
        info.setAccessible(true);
        Object listeners = info.get(view);
        // The key listener lives in that holder's mOnKeyListener field, which is again reached by
        // reflection.
        Field key = listeners.getClass().getDeclaredField("mOnKeyListener");
        key.setAccessible(true);
        return (View.OnKeyListener) key.get(listeners);
    }
}
