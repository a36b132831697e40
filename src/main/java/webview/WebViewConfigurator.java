package webview;

import android.webkit.WebSettings;
import android.webkit.WebView;

import runtime.NullChecks;

/** The settings a screen's WebView gets, in two steps; the caller turns on images itself. */
public final class WebViewConfigurator {
    private WebViewConfigurator() {
    }

    /** Marks the user agent as the app's, then sets JavaScript, zoom, DOM storage, background and caching. */
    public static WebSettings createOptions(String name, WebView webView, boolean javaScript, boolean zoom, boolean domStorage, int backgroundColor, boolean noCache) {
        NullChecks.checkNotNullExpressionValue(name, webView);
        WebSettings settings = webView.getSettings();
        settings.setUserAgentString("ANDROID_MOBILE_USER_AGENT " + settings.getUserAgentString());
        settings.setJavaScriptEnabled(javaScript);
        settings.setSupportZoom(zoom);
        settings.setDomStorageEnabled(domStorage);
        webView.setBackgroundColor(backgroundColor);
        settings.setCacheMode(noCache ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
        return settings;
    }

    public static WebSettings createSettings(String name, WebView webView, boolean javaScript, boolean zoom, boolean domStorage, int backgroundColor, boolean noCache) {
        return createOptions(name, webView, javaScript, zoom, domStorage, backgroundColor, noCache);
    }

    public static WebSettings prepareSettings(String name, WebView webView, boolean javaScript, boolean zoom, boolean domStorage, int backgroundColor, boolean noCache) {
        return createOptions(name, webView, javaScript, zoom, domStorage, backgroundColor, noCache);
    }

    /** File and content access, and a wide viewport shown in overview. */
    public static WebSettings configure(WebSettings settings, boolean fileAccess, WebView webView, boolean contentAccess, boolean wideViewPort) {
        settings.setAllowFileAccess(fileAccess);
        settings.setAllowContentAccess(contentAccess);
        settings.setUseWideViewPort(wideViewPort);
        settings.setLoadWithOverviewMode(wideViewPort);
        return settings;
    }

    public static WebSettings apply(WebSettings settings, boolean fileAccess, WebView webView, boolean contentAccess, boolean wideViewPort) {
        return configure(settings, fileAccess, webView, contentAccess, wideViewPort);
    }

    public static WebSettings applySettings(WebSettings settings, boolean fileAccess, WebView webView, boolean contentAccess, boolean wideViewPort) {
        return configure(settings, fileAccess, webView, contentAccess, wideViewPort);
    }
}
