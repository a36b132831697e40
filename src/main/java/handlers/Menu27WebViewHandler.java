/*
 * Wires screen menu27 into ScreenSettingsHandler. The base class gets the given WebView, the
 * fragment's progress bar and its analytics. When a response is applied, the overrides build
 * menu27's own clients around the same fragment.
 */
package handlers;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.menu.web2.Menu27FullscreenClient;
import app.menu.web2.Menu27WebClient;

import com.SYNEREL.ui.sub_menu2.menu27Fragment;

/** The settings of screen menu27, entry data.menu[3].menu[6]. */
public final class Menu27WebViewHandler extends ScreenSettingsHandler {
    private final menu27Fragment fragment;

    public Menu27WebViewHandler(menu27Fragment fragment, WebView webView) {
        // Indices 3 and 6 make apply read data.menu[3].menu[6]. An index past either array's end
        // throws JSONException.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 3, 6);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        // Never returns null, so apply always installs this client.
        return new Menu27WebClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new Menu27FullscreenClient(fragment, toolbar);
    }
}
