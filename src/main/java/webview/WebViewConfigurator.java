/*
 * Applies a screen's WebView settings in two calls. createOptions checks the WebView, prefixes the
 * user agent and sets scripting, zoom, storage, background colour and cache mode. It returns the
 * WebSettings that configure then takes to set file access, content access and the viewport, so
 * createOptions must run first.
 */
package webview;

import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

/** The settings a screen's WebView gets, in two steps; the caller turns on images itself. */
public final class WebViewConfigurator {
    private WebViewConfigurator() {
    }

    /** Marks the user agent as the app's, then sets JavaScript, zoom, DOM storage, background and caching. */
    public static WebSettings createOptions(String name, WebView webView, boolean javaScript, boolean zoom, boolean domStorage, int backgroundColor, boolean noCache) {
        Intrinsics.checkNotNullExpressionValue(webView, name);
        WebSettings settings = webView.getSettings();
        // Each call prepends the marker to the current agent, so a second call on the same WebView
        // adds it again.
        settings.setUserAgentString("ANDROID_MOBILE_USER_AGENT " + settings.getUserAgentString());
        settings.setJavaScriptEnabled(javaScript);
        settings.setSupportZoom(zoom);
        settings.setDomStorageEnabled(domStorage);
        webView.setBackgroundColor(backgroundColor);
        // When noCache is false the WebView keeps its default cache mode.
        settings.setCacheMode(noCache ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
        return settings;
    }

    /** File and content access, and a wide viewport shown in overview. */
    public static WebSettings configure(WebSettings settings, boolean fileAccess, WebView webView, boolean contentAccess, boolean wideViewPort) {
        settings.setAllowFileAccess(fileAccess);
        settings.setAllowContentAccess(contentAccess);
        settings.setUseWideViewPort(wideViewPort);
        settings.setLoadWithOverviewMode(wideViewPort);
        return settings;
    }
}
