/*
 * Robolectric tests for screens menu21 to menu30, each opened from MainActivity's menu and checked
 * against data.menu[3] of stubs/settings.json. open() clicks the menu item and waits until that
 * screen is shown with a loaded URL and a chrome client. The tests then drive the WebViewClient
 * and chrome client that the screen installed, and require a refused request to leave each screen
 * with no URL.
 */
package com.SYNEREL.ui.sub_menu2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.SYNEREL.MainActivity;
import com.SYNEREL.Running;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screens menu21..menu30: data.menu[3].menu[NN - 21], the clients their settings give the WebView. */
@RunWith(RobolectricTestRunner.class)
public class SubMenu2Test {
    /** Opens screen NN from the menu; returns once its page is loaded and its settings are applied. */
    private static Fragment open(MainActivity activity, int nn) throws InterruptedException {
        // The id is looked up by name, so "menu" + nn must match an id in the app's resources;
        // otherwise getIdentifier gives 0.
        shadowOf(activity).clickMenuItem(activity.getResources().getIdentifier("menu" + nn, "id", activity.getPackageName()));
        String name = "menu" + nn + "Fragment";
        Running.until(() -> {
            Fragment shown = Running.shown(activity);
            return shown.getClass().getSimpleName().equals(name) && Running.loadedUrl(shown) != null
                    && shadowOf(Running.webView(shown)).getWebChromeClient() != null;
        });
        return Running.shown(activity);
    }

    @Test
    public void eachScreenLoadsItsEntryAndLogsIt() throws Exception {
        // Unlike the other screen tests, this one decodes the file explicitly as UTF-8.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/settings.json")), "UTF-8"))
                .getJSONObject("27").getJSONObject("data");
        MainActivity activity = Running.start();
        List<FirebaseAnalytics.Logged> events = FirebaseAnalytics.getInstance(activity).events;
        for (int nn = 21; nn <= 30; nn++) {
            // nn - 21 maps menu21 to index 0 and menu30 to index 9.
            JSONObject entry = data.getJSONArray("menu").getJSONObject(3).getJSONArray("menu").getJSONObject(nn - 21);
            Fragment fragment = open(activity, nn);
            assertEquals(entry.getString("url"), Running.loadedUrl(fragment));
            assertTrue(Running.webView(fragment).getSettings().getJavaScriptEnabled());
            FirebaseAnalytics.Logged event = events.get(events.size() - 1);
            assertEquals(FirebaseAnalytics.Event.SELECT_CONTENT, event.name);
            // The content type is a fixed literal here rather than data.menu[3].sub_menu, so
            // renaming the group in the settings file breaks this check.
            assertEquals("Group 3", event.params.getString(FirebaseAnalytics.Param.CONTENT_TYPE));
            assertEquals(entry.getString("name"), event.params.getString(FirebaseAnalytics.Param.ITEM_NAME));
        }
    }

    @Test
    public void webClientsAnswerTheProxyLoginAndHandOutsideLinksToOtherApps() throws Exception {
        MainActivity activity = Running.start();
        for (int nn = 21; nn <= 30; nn++) {
            WebView webView = Running.webView(open(activity, nn));
            WebViewClient client = shadowOf(webView).getWebViewClient();

            assertEquals(List.of("cancelled"), Running.login(webView, "site.example.com"));
            // The proxy host and credentials are fixed here rather than read from the settings
            // file.
            assertEquals(List.of("proxyuser", "proxypass"), Running.login(webView, "127.0.0.1"));

            for (String url : new String[] {"whatsapp://send?phone=1", "mailto:a@example.com", "tel:123", "tg://resolve?domain=a",
                    "https://www.facebook.com/page", "https://line.me/ti/p/a", "line://ti/p/a"}) {
                assertTrue(url, client.shouldOverrideUrlLoading(webView, Running.request(url)));
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                // getDataString compares the link text exactly, where the other screen tests
                // compare parsed Uris.
                assertEquals(url, intent.getDataString());
            }
            for (String url : new String[] {"https://menu22.example.com/next", "https://example.com/online", "https://example.com/facebook-news"}) {
                assertFalse(url, client.shouldOverrideUrlLoading(webView, Running.request(url)));
            }
            // Started intents queue up, so a single null check after the loop shows that none of
            // the three links above started an app.
            assertNull(shadowOf(activity).getNextStartedActivity());
            shadowOf(activity.getApplication()).checkActivities(true);
            assertTrue(client.shouldOverrideUrlLoading(webView, Running.request("tg://resolve?domain=a")));
            shadowOf(activity.getApplication()).checkActivities(false);
        }
    }

    @Test
    public void chromeClientsSwapTheToolbarForTheFullScreenViewAndBack() throws Exception {
        MainActivity activity = Running.start();
        for (int nn = 21; nn <= 30; nn++) {
            Running.assertFullScreenComesAndGoes(activity, open(activity, nn));
        }
    }

    @Test
    public void aRefusedRequestLeavesEachScreenBlank() throws Exception {
        MainActivity activity = Running.start();
        for (int nn = 21; nn <= 30; nn++) {
            Fragment fragment = Running.openRefused(activity, "menu" + nn);
            assertEquals("menu" + nn + "Fragment", fragment.getClass().getSimpleName());
            assertNull(Running.loadedUrl(fragment));
        }
    }
}
