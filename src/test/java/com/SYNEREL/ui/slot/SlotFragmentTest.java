/*
 * Tests the slot screen on a running app. Before each test the app is started, and the slot
 * fragment and its WebView are taken once a page is loaded and the chrome client is set. The tests
 * check the loaded URL against the three slot URLs, the applied settings and analytics event, link
 * routing through UrlInterceptClient, the file chooser's one-time callback, and that the page
 * survives a rebuilt view.
 */
package com.SYNEREL.ui.slot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.SYNEREL.MainActivity;
import com.SYNEREL.Running;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.ShadowProxyController;

@RunWith(RobolectricTestRunner.class)
public class SlotFragmentTest {
    /**
     * The three URLs the stub settings list for the slot; a loaded slot page must be one of them.
     */
    private static final List<String> SLOT_URLS = Arrays.asList(
            "https://slot1.example.com/", "https://slot2.example.com/", "https://slot3.example.com/");

    private MainActivity activity;
    private slotFragment fragment;
    private WebView webView;

    @Before
    public void startOnTheSlotScreen() throws InterruptedException {
        activity = Running.start();
        // Once a URL is loaded the shown fragment is the slot, and the cast below relies on that.
        Running.until(() -> Running.loadedUrl(Running.shown(activity)) != null);
        fragment = (slotFragment) Running.shown(activity);
        webView = Running.webView(fragment);
        // the settings handler has run once it gave the WebView its chrome client
        Running.until(() -> shadowOf(webView).getWebChromeClient() != null);
    }

    @Test
    public void loadsOneSlotUrlAndAppliesTheSlotSettings() {
        assertTrue(SLOT_URLS.contains(Running.loadedUrl(fragment)));
        // The prefix that WebViewConfigurator.createOptions adds shows that the settings ran on
        // this WebView.
        assertTrue(webView.getSettings().getUserAgentString().startsWith("ANDROID_MOBILE_USER_AGENT "));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The slot's own client stays in place, since its settings handler supplies none.
        assertTrue(shadowOf(webView).getWebViewClient() instanceof slotFragment.UrlInterceptClient);
        List<FirebaseAnalytics.Logged> events = FirebaseAnalytics.getInstance(activity).events;
        // The last logged event is the slot's selection, with content type and item name both set
        // to Slot.
        FirebaseAnalytics.Logged event = events.get(events.size() - 1);
        assertEquals(FirebaseAnalytics.Event.SELECT_CONTENT, event.name);
        assertEquals("Slot", event.params.getString(FirebaseAnalytics.Param.CONTENT_TYPE));
        assertEquals("Slot", event.params.getString(FirebaseAnalytics.Param.ITEM_NAME));
        assertNull(ShadowProxyController.override);
    }

    @Test
    public void randomPickStaysInTheList() throws InterruptedException {
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 30; i++) {
            // Blanking first lets the wait below spot a new load even when the same URL is picked
            // twice in a row.
            webView.loadUrl("about:blank");
            fragment.loadRandomUrl();
            Running.until(() -> !"about:blank".equals(Running.loadedUrl(fragment)));
            seen.add(Running.loadedUrl(fragment));
        }
        // For three equally likely picks, thirty rounds miss one URL with a chance of about 3 ×
        // (2/3)^30 ≈ 1.6 × 10^-5.
        assertEquals(new HashSet<>(SLOT_URLS), seen);
    }

    @Test
    public void handsAppAndSocialLinksToOtherAppsAndKeepsTheRest() {
        // A fresh client on this fragment tests the routing apart from the WebView's own instance.
        slotFragment.UrlInterceptClient client = fragment.new UrlInterceptClient();
        for (String url : new String[] {"whatsapp://send?text=hi", "mailto:a@example.com", "tel:123", "tg:resolve",
                "https://m.facebook.com/page", "https://line.me/R/ti", "fb-facebook://profile"}) {
            // Each of these links leaves the page. True means the WebView does not load it, and an
            // ACTION_VIEW intent carries the URL unchanged.
            assertTrue(url, client.shouldOverrideUrlLoading(webView, Running.request(url)));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(url, intent.getDataString());
        }
        // Web links stay, including ones whose path or host merely contains "line", unlike the
        // social link above.
        for (String url : new String[] {"https://example.com/online", "/relative/line", "https://online.example.com/"}) {
            assertFalse(url, client.shouldOverrideUrlLoading(webView, Running.request(url)));
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        // with no app for the link the page stays
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that nothing resolves throws in Robolectric.
        // The client still answers true, so the WebView does not load the link.
        assertTrue(client.shouldOverrideUrlLoading(webView, Running.request("tg:resolve")));
    }

    @Test
    public void fileChooserHandsTheChosenFileOnceOrNullWhenCancelled() {
        List<Uri[]> received = new ArrayList<>();
        ValueCallback<Uri[]> callback = received::add;
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();

        assertTrue(chrome.onShowFileChooser(webView, callback, new Params()));
        assertSame(callback, fragment.filePathCallback);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        fragment.onActivityResult(slotFragment.FILE_CHOOSER_REQUEST_CODE, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://files/1")));
        // The second result finds no waiting callback, so received keeps a single entry.
        fragment.onActivityResult(slotFragment.FILE_CHOOSER_REQUEST_CODE, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://files/2")));
        assertEquals(1, received.size());
        assertArrayEquals(new Uri[] {Uri.parse("content://files/1")}, received.get(0));

        chrome.onShowFileChooser(webView, callback, new Params());
        // A cancelled pick with no intent hands the page null and clears the waiting callback.
        fragment.onActivityResult(slotFragment.FILE_CHOOSER_REQUEST_CODE, Activity.RESULT_CANCELED, null);
        assertEquals(2, received.size());
        assertNull(received.get(1));
        assertNull(fragment.filePathCallback);
    }

    @Test
    public void keepsItsPageWhenItsViewIsMadeAgain() throws InterruptedException {
        webView.loadUrl("https://kept.example.com/");
        int events = FirebaseAnalytics.getInstance(activity).events.size();
        // Detaching and then attaching destroys and recreates the fragment's view, while the
        // fragment itself stays.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
        // A new analytics event marks that the view set-up ran again.
        Running.until(() -> FirebaseAnalytics.getInstance(activity).events.size() > events);
        // The same WebView instance comes back with its page, rather than a fresh one loading a
        // slot URL.
        assertSame(webView, Running.webView(fragment));
        assertEquals("https://kept.example.com/", Running.loadedUrl(fragment));
    }

    /** What a page's file input asks for: any one file. */
    private static final class Params extends WebChromeClient.FileChooserParams {
        /**
         * MODE_OPEN asks for one existing file, and createIntent gives the GET_CONTENT intent that
         * the test expects the chooser to start.
         */
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[] {"*/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
    }
}
