/*
 * Wires screen menu17 into ScreenSettingsHandler. The base class gets the given WebView, the
 * fragment's progress bar and its analytics. When a response is applied, the overrides build
 * menu17's own clients around the same fragment.
 */
package app.webclients;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.SYNEREL.ui.sub_menu1.menu17Fragment;

import handlers.ScreenSettingsHandler;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/** Screen menu17's settings, entry data.menu[2].menu[6], with its own clients. */
public final class Menu17WebCallback extends ScreenSettingsHandler {
    private final menu17Fragment fragment;

    public Menu17WebCallback(menu17Fragment fragment, AdblockWebView webView) {
        // Indices 2 and 6 make apply read data.menu[2].menu[6]. An index past either array's end
        // throws JSONException.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 2, 6);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        // Never returns null, so apply always replaces the WebView's client with this one.
        return new Menu17WebViewClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new Menu17ChromeClient(fragment, toolbar);
    }
}
