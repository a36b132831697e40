/*
 * Wires screen menu28 into ScreenSettingsHandler. The base class gets the given WebView, the
 * fragment's progress bar and its analytics. When a response is applied, the overrides build
 * menu28's own clients around the same fragment.
 */
package handlers;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.menu.web2.Menu28FullscreenClient;
import app.menu.web2.Menu28WebViewClient;

import com.SYNEREL.ui.sub_menu2.menu28Fragment;

/** The settings of screen menu28, entry data.menu[3].menu[7]. */
public final class Menu28WebViewHandler extends ScreenSettingsHandler {
    private final menu28Fragment fragment;

    public Menu28WebViewHandler(menu28Fragment fragment, WebView webView) {
        // Indices 3 and 7 make apply read data.menu[3].menu[7]. An index past either array's end
        // throws JSONException.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 3, 7);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        // Never returns null, so apply always installs this client.
        return new Menu28WebViewClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new Menu28FullscreenClient(fragment, toolbar);
    }
}
