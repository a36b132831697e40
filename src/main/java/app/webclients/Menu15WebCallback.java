/*
 * Wires screen menu15 into ScreenSettingsHandler. The base class gets the given WebView, the
 * fragment's progress bar and its analytics. When a response is applied, the overrides build
 * menu15's own clients around the same fragment.
 */
package app.webclients;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.SYNEREL.ui.sub_menu1.menu15Fragment;

import handlers.ScreenSettingsHandler;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/** Screen menu15's settings, entry data.menu[2].menu[4], with its own clients. */
public final class Menu15WebCallback extends ScreenSettingsHandler {
    private final menu15Fragment fragment;

    public Menu15WebCallback(menu15Fragment fragment, AdblockWebView webView) {
        // Indices 2 and 4 make apply read data.menu[2].menu[4]. An index past either array's end
        // throws JSONException.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 2, 4);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        // Never returns null, so apply always replaces the WebView's client with this one.
        return new Menu15WebViewClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new Menu15WebChromeClient(fragment, toolbar);
    }
}
