/*
 * Wires screen menu20 into ScreenSettingsHandler. The base class gets the given WebView, the
 * fragment's progress bar and its analytics. When a response is applied, the overrides build
 * menu20's own clients around the same fragment.
 */
package callbacks;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import app.webclients.Menu20WebChromeClient;
import app.webclients.Menu20WebViewClient;

import com.SYNEREL.ui.sub_menu1.menu20Fragment;

import handlers.ScreenSettingsHandler;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/** Screen menu20's settings, entry data.menu[2].menu[9], with its own clients. */
public final class Menu20PageLoadHandler extends ScreenSettingsHandler {
    private final menu20Fragment fragment;

    public Menu20PageLoadHandler(menu20Fragment fragment, AdblockWebView webView) {
        // Indices 2 and 9 make apply read data.menu[2].menu[9]. An index past either array's end
        // throws JSONException, which invoke rethrows unchecked.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 2, 9);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        // Never returns null, so apply always replaces the WebView's client with this one.
        return new Menu20WebViewClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new Menu20WebChromeClient(fragment, toolbar);
    }
}
