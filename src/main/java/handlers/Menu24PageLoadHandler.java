/*
 * Wires screen menu24 into ScreenSettingsHandler. The base class gets the given WebView, the
 * fragment's progress bar and its analytics. When a response is applied, the overrides build
 * menu24's own clients around the same fragment.
 */
package handlers;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.menu.web2.Menu24ChromeClient;
import app.menu.web2.Menu24WebClient;

import com.SYNEREL.ui.sub_menu2.menu24Fragment;

/** The settings of screen menu24, entry data.menu[3].menu[3]. */
public final class Menu24PageLoadHandler extends ScreenSettingsHandler {
    private final menu24Fragment fragment;

    public Menu24PageLoadHandler(menu24Fragment fragment, WebView webView) {
        // Indices 3 and 3 make apply read data.menu[3].menu[3]. An index past either array's end
        // throws JSONException.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 3, 3);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        // Never returns null, so apply always installs this client.
        return new Menu24WebClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new Menu24ChromeClient(fragment, toolbar);
    }
}
