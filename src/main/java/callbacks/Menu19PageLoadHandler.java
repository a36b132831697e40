/*
 * Wires screen menu19 into ScreenSettingsHandler. The base class gets the given WebView, the
 * fragment's progress bar and its analytics. When a response is applied, the overrides build
 * menu19's own clients around the same fragment.
 */
package callbacks;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import app.webclients.Menu19ChromeClient;
import app.webclients.Menu19WebViewClient;

import com.SYNEREL.ui.sub_menu1.menu19Fragment;

import handlers.ScreenSettingsHandler;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/** Screen menu19's settings, entry data.menu[2].menu[8], with its own clients. */
public final class Menu19PageLoadHandler extends ScreenSettingsHandler {
    private final menu19Fragment fragment;

    public Menu19PageLoadHandler(menu19Fragment fragment, AdblockWebView webView) {
        // Indices 2 and 8 make apply read data.menu[2].menu[8]. An index past either array's end
        // throws JSONException, which invoke rethrows unchecked.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 2, 8);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        // Never returns null, so apply always replaces the WebView's client with this one.
        return new Menu19WebViewClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new Menu19ChromeClient(fragment, toolbar);
    }
}
