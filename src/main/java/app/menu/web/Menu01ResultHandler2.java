/*
 * Wires screen menu01 into ScreenSettingsHandler. The base class gets the given WebView, the
 * fragment's progress bar and its analytics. When a response is applied, the two overrides build
 * the screen's clients around the same fragment.
 */
package app.menu.web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.SYNEREL.ui.sub_menu0.menu01Fragment;

import handlers.ScreenSettingsHandler;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/** The settings of menu01, entry data.menu[1].menu[0]. */
public final class Menu01ResultHandler2 extends ScreenSettingsHandler {
    private final menu01Fragment fragment;

    public Menu01ResultHandler2(menu01Fragment fragment, AdblockWebView webView) {
        // Indices 1 and 0 make apply read data.menu[1].menu[0]. An index past either array's end
        // throws JSONException, which invoke rethrows unchecked.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 1, 0);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        // Never returns null, so apply always installs this client.
        return new MenuWebViewClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new Menu01ChromeClient(fragment, toolbar);
    }
}
