/*
 * Wires screen menu08 into ScreenSettingsHandler. The base class gets the given WebView, the
 * fragment's progress bar and its analytics. When a response is applied, the overrides build
 * menu08's own clients around the same fragment.
 */
package callbacks;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import app.menu.web.Menu08ChromeClient;
import app.menu.web.Menu08WebViewClient;

import com.SYNEREL.ui.sub_menu0.menu08Fragment;

import handlers.ScreenSettingsHandler;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/** The settings of menu08, entry data.menu[1].menu[7]. */
public final class Menu08WebViewHandler extends ScreenSettingsHandler {
    private final menu08Fragment fragment;

    public Menu08WebViewHandler(menu08Fragment fragment, AdblockWebView webView) {
        // Indices 1 and 7 make apply read data.menu[1].menu[7]. An index past either array's end
        // throws JSONException, which invoke rethrows unchecked.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 1, 7);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        // Never returns null, so apply always replaces the WebView's client with this one.
        return new Menu08WebViewClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new Menu08ChromeClient(fragment, toolbar);
    }
}
