/*
 * Wires screen menu26 into ScreenSettingsHandler. The base class gets the given WebView, the
 * fragment's progress bar and its analytics. When a response is applied, the overrides build
 * menu26's own clients around the same fragment.
 */
package handlers;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.menu.web2.Menu26ChromeClient;
import app.menu.web2.Menu26WebClient;

import com.SYNEREL.ui.sub_menu2.menu26Fragment;

/** The settings of screen menu26, entry data.menu[3].menu[5]. */
public final class Menu26WebViewHandler extends ScreenSettingsHandler {
    private final menu26Fragment fragment;

    public Menu26WebViewHandler(menu26Fragment fragment, WebView webView) {
        // Indices 3 and 5 make apply read data.menu[3].menu[5]. An index past either array's end
        // throws JSONException.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 3, 5);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        // Never returns null, so apply always installs this client.
        return new Menu26WebClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new Menu26ChromeClient(fragment, toolbar);
    }
}
