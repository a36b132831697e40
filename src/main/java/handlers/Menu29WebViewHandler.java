/*
 * Wires screen menu29 into ScreenSettingsHandler. The base class gets the given WebView, the
 * fragment's progress bar and its analytics. When a response is applied, the overrides build
 * menu29's own clients around the same fragment.
 */
package handlers;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.menu.web2.Menu29FullscreenClient;
import app.menu.web2.Menu29WebViewClient;

import com.SYNEREL.ui.sub_menu2.menu29Fragment;

/** The settings of screen menu29, entry data.menu[3].menu[8]. */
public final class Menu29WebViewHandler extends ScreenSettingsHandler {
    private final menu29Fragment fragment;

    public Menu29WebViewHandler(menu29Fragment fragment, WebView webView) {
        // Indices 3 and 8 make apply read data.menu[3].menu[8]. An index past either array's end
        // throws JSONException.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 3, 8);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        // Never returns null, so apply always installs this client.
        return new Menu29WebViewClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new Menu29FullscreenClient(fragment, toolbar);
    }
}
