package com.SYNEREL.ui.sub_menu1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.webclients.Menu11LoadUrlHandler;
import app.webclients.Menu12LoadUrlHandler;
import app.webclients.Menu13LoadUrlHandler;
import app.webclients.Menu14ResultHandler;
import app.webclients.Menu15ResultHandler;
import app.webclients.Menu16ResultHandler;
import app.webclients.Menu17ResultHandler;
import app.webclients.Menu18LoadUrlHandler;
import app.webclients.Menu19LoadUrlHandler;
import app.webclients.Menu20LoadUrlHandler;

import com.SYNEREL.MainActivity;
import com.SYNEREL.R;
import com.SYNEREL.Running;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.FuelManager;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.google.firebase.analytics.FirebaseAnalytics;

import core.ApiFailureException;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screens menu11..menu20, opened from MainActivity's menu against the stub server: entry e = NN - 11 of data.menu[2]. */
@RunWith(RobolectricTestRunner.class)
public class SubMenu1ScreensTest {
    private static JSONObject data() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/settings.json")))).getJSONObject("27").getJSONObject("data");
    }

    private static JSONObject entry(int screen) throws Exception {
        return data().getJSONArray("menu").getJSONObject(2).getJSONArray("menu").getJSONObject(screen - 11);
    }

    /** Running.open can hand back the screen shown before, so this waits for the screen itself with both requests answered. */
    private static Fragment open(MainActivity activity, int screen) throws InterruptedException {
        shadowOf(activity).clickMenuItem(activity.getResources().getIdentifier("menu" + screen, "id", activity.getPackageName()));
        Running.until(() -> {
            Fragment shown = Running.shown(activity);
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
            assertEquals(at, List.of(want.getJavaScriptEnabled(), want.supportZoom(), want.getDomStorageEnabled(), want.getCacheMode(),
                            want.getAllowFileAccess(), want.getAllowContentAccess(), want.getUseWideViewPort(),
                            want.getLoadWithOverviewMode(), want.getLoadsImagesAutomatically(), shadowOf(slot).getBackgroundColor()),
                    List.of(got.getJavaScriptEnabled(), got.supportZoom(), got.getDomStorageEnabled(), got.getCacheMode(),
                            got.getAllowFileAccess(), got.getAllowContentAccess(), got.getUseWideViewPort(),
                            got.getLoadWithOverviewMode(), got.getLoadsImagesAutomatically(), shadowOf(webView).getBackgroundColor()));

            ProgressBar progressBar = fragment.getView().findViewById(R.id.progressBar);
            BlendModeColorFilter tint = (BlendModeColorFilter) progressBar.getIndeterminateDrawable().getCurrent().getColorFilter();
            assertEquals(at, Color.parseColor(data.getJSONObject("color").getString("progress_bar")), tint.getColor());
        }
    }

    @Test
    public void eachScreensClientsAnswerAuthHandOutsideLinksOnAndShowFullScreen() throws Exception {
        MainActivity activity = Running.start();
        JSONObject proxy = data().getJSONObject("proxy");
        View toolbar = activity.findViewById(R.id.toolbar);
        for (int screen = 11; screen <= 20; screen++) {
            Fragment fragment = open(activity, screen);
            WebView webView = Running.webView(fragment);
            String at = "menu" + screen;
            WebViewClient client = shadowOf(webView).getWebViewClient();

            String[] answer = new String[2];
            client.onReceivedHttpAuthRequest(webView, new HttpAuthHandler() {
                @Override
                public void proceed(String username, String password) {
                    answer[0] = username;
                    answer[1] = password;
                }
            }, "proxy.example.com", "realm");
            assertEquals(at, List.of(proxy.getString("username"), proxy.getString("password")), List.of(answer));

            for (String url : new String[] {"whatsapp://send?text=hi", "mailto:a@example.com", "tel:+100", "tg://resolve?domain=x",
                    "https://www.facebook.com/page", "https://line.me/R/ti/p/x", "https://example.com/?via=online"}) {
                assertTrue(at + " " + url, client.shouldOverrideUrlLoading(webView, Running.request(url)));
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(at + " " + url, Intent.ACTION_VIEW, intent.getAction());
                assertEquals(at + " " + url, Uri.parse(url), intent.getData());
            }
            for (String url : new String[] {"https://example.com/page", "https://example.com/WhatsApp:", "sms:+100"}) {
                assertFalse(at + " " + url, client.shouldOverrideUrlLoading(webView, Running.request(url)));
                assertNull(at + " " + url, shadowOf(activity).getNextStartedActivity());
            }

            WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
            View customView = fragment.getView().findViewById(R.id.customView);
            View video = new View(activity);
            chrome.onShowCustomView(video, () -> { });
            assertEquals(at, View.VISIBLE, customView.getVisibility());
            assertSame(at, customView, video.getParent());
            assertEquals(at, View.GONE, toolbar.getVisibility());
            chrome.onHideCustomView();
            assertEquals(at, View.GONE, customView.getVisibility());
            assertEquals(at, View.VISIBLE, toolbar.getVisibility());
        }
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void aFailedRequestEndsInTheUrlHandlersException() throws Exception {
        Response response = Response.Companion.error(new URL("http://127.0.0.1:8765/"));
        Result failure = Result.Companion.error(FuelError.Companion.wrap(new IOException("refused"), response));
        Function3[] handlers = {
                new Menu11LoadUrlHandler(new menu11Fragment()), new Menu12LoadUrlHandler(new menu12Fragment()),
                new Menu13LoadUrlHandler(new menu13Fragment()), new Menu14ResultHandler(new menu14Fragment()),
                new Menu15ResultHandler(new menu15Fragment()), new Menu16ResultHandler(new menu16Fragment()),
                new Menu17ResultHandler(new menu17Fragment()), new Menu18LoadUrlHandler(new menu18Fragment()),
                new Menu19LoadUrlHandler(new menu19Fragment()), new Menu20LoadUrlHandler(new menu20Fragment())};
        for (Function3 handler : handlers) {
            assertThrows(handler.getClass().getSimpleName(), ApiFailureException.class,
                    () -> handler.invoke(FuelManager.Companion.getInstance().get("http://127.0.0.1:8765/", null), response, failure));
        }
    }
}
