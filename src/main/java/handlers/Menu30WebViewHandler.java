/*
 * Wires screen menu30 into ScreenSettingsHandler. The base class gets the given WebView, the
 * fragment's progress bar and its analytics. When a response is applied, the overrides build
 * menu30's own clients around the same fragment.
 */
package handlers;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.menu.web2.Menu30ChromeClient;
import app.menu.web2.Menu30WebClient;

import com.SYNEREL.ui.sub_menu2.menu30Fragment;

/** The settings of screen menu30, entry data.menu[3].menu[9]. */
public final class Menu30WebViewHandler extends ScreenSettingsHandler {
    private final menu30Fragment fragment;

    public Menu30WebViewHandler(menu30Fragment fragment, WebView webView) {
        // Indices 3 and 9 make apply read data.menu[3].menu[9]. An index past either array's end
        // throws JSONException.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 3, 9);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        // Never returns null, so apply always installs this client.
        return new Menu30WebClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new Menu30ChromeClient(fragment, toolbar);
    }
}
