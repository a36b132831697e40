/*
 * Wires screen menu25 into ScreenSettingsHandler. The base class gets the given WebView, the
 * fragment's progress bar and its analytics. When a response is applied, the overrides build
 * menu25's own clients around the same fragment.
 */
package handlers;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.menu.web2.Menu25ChromeClient;
import app.menu.web2.Menu25WebClient;

import com.SYNEREL.ui.sub_menu2.menu25Fragment;

/** The settings of screen menu25, entry data.menu[3].menu[4]. */
public final class Menu25WebViewHandler extends ScreenSettingsHandler {
    private final menu25Fragment fragment;

    public Menu25WebViewHandler(menu25Fragment fragment, WebView webView) {
        // Indices 3 and 4 make apply read data.menu[3].menu[4]. An index past either array's end
        // throws JSONException.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 3, 4);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        // Never returns null, so apply always installs this client.
        return new Menu25WebClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new Menu25ChromeClient(fragment, toolbar);
    }
}
