/*
 * Robolectric tests for screens menu11 to menu20, each opened from MainActivity's menu through the
 * resource id named after it, with expectations read from data.menu[2] of stubs/settings.json
 * through data() and entry(). open() waits until the requested fragment is the one shown and has
 * both a loaded URL and a chrome client, and only then do the tests read its WebView. WebView
 * settings are compared with the WebView MainActivity shows at start rather than with fixed
 * values. The proxy credentials and the progress tint come from the same file's proxy and color
 * objects.
 */
package com.SYNEREL.ui.sub_menu1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.SYNEREL.MainActivity;
import com.SYNEREL.R;
import com.SYNEREL.Running;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screens menu11..menu20, opened from MainActivity's menu against the stub server: entry e = NN - 11 of data.menu[2]. */
@RunWith(RobolectricTestRunner.class)
public class SubMenu1ScreensTest {
    private static JSONObject data() throws Exception {
        // The file is read and parsed again on every call, so entry() and the loops each pay for a
        // fresh parse; the bytes are decoded in the platform's default charset.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/settings.json")))).getJSONObject("27").getJSONObject("data");
    }

    private static JSONObject entry(int screen) throws Exception {
        // Screen 11 reads index 0 and screen 20 reads index 9; a screen outside 11..20 throws
        // JSONException.
        return data().getJSONArray("menu").getJSONObject(2).getJSONArray("menu").getJSONObject(screen - 11);
    }

    /** Running.open can hand back the screen shown before, so this waits for the screen itself with both requests answered. */
    private static Fragment open(MainActivity activity, int screen) throws InterruptedException {
        // getIdentifier finds the id by its name, such as "menu15", and gives 0 when no id has
        // that name.
        shadowOf(activity).clickMenuItem(activity.getResources().getIdentifier("menu" + screen, "id", activity.getPackageName()));
        Running.until(() -> {
            Fragment shown = Running.shown(activity);
            // shown can be null while the fragments change, hence the null check before its class
            // name is read.
            return shown != null && shown.getClass().getSimpleName().equals("menu" + screen + "Fragment")
                    && Running.loadedUrl(shown) != null && shadowOf(Running.webView(shown)).getWebChromeClient() != null;
        });
        return Running.shown(activity);
    }

    @Test
    public void eachScreenLoadsItsEntrysUrlAndLogsIt() throws Exception {
        MainActivity activity = Running.start();
        List<FirebaseAnalytics.Logged> events = FirebaseAnalytics.getInstance(activity).events;
        for (int screen = 11; screen <= 20; screen++) {
            Fragment fragment = open(activity, screen);
            assertEquals(entry(screen).getString("url"), Running.loadedUrl(fragment));
            FirebaseAnalytics.Logged event = events.get(events.size() - 1);
            assertEquals(FirebaseAnalytics.Event.SELECT_CONTENT, event.name);
            assertEquals(data().getJSONArray("menu").getJSONObject(2).getString("sub_menu"), event.params.getString(FirebaseAnalytics.Param.CONTENT_TYPE));
            assertEquals(entry(screen).getString("name"), event.params.getString(FirebaseAnalytics.Param.ITEM_NAME));
        }
    }

    @Test
    public void eachScreenGetsTheSlotsWebViewSettingsAndTintsItsProgressBar() throws Exception {
        MainActivity activity = Running.start();
        // This WebView is captured once, before any screen opens, so every screen is compared with
        // the WebView shown at start.
        WebView slot = Running.webView(Running.shown(activity));
        JSONObject data = data();
        for (int screen = 11; screen <= 20; screen++) {
            Fragment fragment = open(activity, screen);
            WebView webView = Running.webView(fragment);
            String at = "menu" + screen;
            assertTrue(at, shadowOf(webView).wasClearHistoryCalled());
            WebSettings want = slot.getSettings();
            WebSettings got = webView.getSettings();
            assertEquals(at, want.getUserAgentString(), got.getUserAgentString());
            // Packing the values into two lists in the same order gives one assertion whose
            // message shows every mismatch at once.
            assertEquals(at, List.of(want.getJavaScriptEnabled(), want.supportZoom(), want.getDomStorageEnabled(), want.getCacheMode(),
                            want.getAllowFileAccess(), want.getAllowContentAccess(), want.getUseWideViewPort(),
                            want.getLoadWithOverviewMode(), want.getLoadsImagesAutomatically(), shadowOf(slot).getBackgroundColor()),
                    List.of(got.getJavaScriptEnabled(), got.supportZoom(), got.getDomStorageEnabled(), got.getCacheMode(),
                            got.getAllowFileAccess(), got.getAllowContentAccess(), got.getUseWideViewPort(),
                            got.getLoadWithOverviewMode(), got.getLoadsImagesAutomatically(), shadowOf(webView).getBackgroundColor()));

            ProgressBar progressBar = fragment.getView().findViewById(R.id.progressBar);
            // Any other filter type on the current drawable would fail this cast with
            // ClassCastException before the color is compared.
            BlendModeColorFilter tint = (BlendModeColorFilter) progressBar.getIndeterminateDrawable().getCurrent().getColorFilter();
            assertEquals(at, Color.parseColor(data.getJSONObject("color").getString("progress_bar")), tint.getColor());
        }
    }

    @Test
    public void eachScreensClientsAnswerAuthHandOutsideLinksOnAndShowFullScreen() throws Exception {
        MainActivity activity = Running.start();
        JSONObject proxy = data().getJSONObject("proxy");
        for (int screen = 11; screen <= 20; screen++) {
            Fragment fragment = open(activity, screen);
            WebView webView = Running.webView(fragment);
            String at = "menu" + screen;
            WebViewClient client = shadowOf(webView).getWebViewClient();

            assertEquals(at, List.of("cancelled"), Running.login(webView, "site.example.com"));
            // The proxy's own ip must get its username and password, and any other host must get a
            // cancel.
            assertEquals(at, List.of(proxy.getString("username"), proxy.getString("password")), Running.login(webView, proxy.getString("ip")));

            for (String url : new String[] {"whatsapp://send?text=hi", "mailto:a@example.com", "tel:+100", "tg://resolve?domain=x",
                    "https://www.facebook.com/page", "https://line.me/R/ti/p/x", "line://ti/p/x"}) {
                assertTrue(at + " " + url, client.shouldOverrideUrlLoading(webView, Running.request(url)));
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(at + " " + url, Intent.ACTION_VIEW, intent.getAction());
                assertEquals(at + " " + url, Uri.parse(url), intent.getData());
            }
            // An sms: link, and paths that hold "WhatsApp:" or "facebook", must all stay in the
            // WebView.
            for (String url : new String[] {"https://example.com/page", "https://example.com/WhatsApp:", "sms:+100",
                    "https://example.com/?via=online", "https://example.com/facebook-news"}) {
                assertFalse(at + " " + url, client.shouldOverrideUrlLoading(webView, Running.request(url)));
                assertNull(at + " " + url, shadowOf(activity).getNextStartedActivity());
            }
            // With checkActivities(true), a link that no app can open throws in Robolectric, yet
            // shouldOverrideUrlLoading must still return true; the setting is switched off so that
            // later screens run as before.
            shadowOf(activity.getApplication()).checkActivities(true);
            assertTrue(at, client.shouldOverrideUrlLoading(webView, Running.request("tg://resolve?domain=x")));
            shadowOf(activity.getApplication()).checkActivities(false);

            Running.assertFullScreenComesAndGoes(activity, fragment);
        }
    }

    @Test
    public void aRefusedRequestLeavesEachScreenBlank() throws Exception {
        MainActivity activity = Running.start();
        for (int screen = 11; screen <= 20; screen++) {
            Fragment fragment = Running.openRefused(activity, "menu" + screen);
            assertEquals("menu" + screen + "Fragment", fragment.getClass().getSimpleName());
            assertNull(Running.loadedUrl(fragment));
        }
    }
}
