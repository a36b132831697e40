/*
 * Wires screen menu18 into ScreenSettingsHandler. The base class gets the given WebView, the
 * fragment's progress bar and its analytics. When a response is applied, the overrides build
 * menu18's own clients around the same fragment.
 */
package callbacks;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import app.webclients.Menu18ChromeClient;
import app.webclients.Menu18WebViewClient;

import com.SYNEREL.ui.sub_menu1.menu18Fragment;

import handlers.ScreenSettingsHandler;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/** Screen menu18's settings, entry data.menu[2].menu[7], with its own clients. */
public final class Menu18PageLoadHandler extends ScreenSettingsHandler {
    private final menu18Fragment fragment;

    public Menu18PageLoadHandler(menu18Fragment fragment, AdblockWebView webView) {
        // Indices 2 and 7 make apply read data.menu[2].menu[7]. An index past either array's end
        // throws JSONException, which invoke rethrows unchecked.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 2, 7);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        // Never returns null, so apply always replaces the WebView's client with this one.
        return new Menu18WebViewClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new Menu18ChromeClient(fragment, toolbar);
    }
}
