/*
 * Wires screen menu22 into ScreenSettingsHandler. The base class gets the given WebView, the
 * fragment's progress bar and its analytics. When a response is applied, the overrides build
 * menu22's own clients around the same fragment.
 */
package handlers;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.menu.web2.Menu22FullscreenClient;
import app.menu.web2.Menu22WebViewClient;

import com.SYNEREL.ui.sub_menu2.menu22Fragment;

/** The settings of screen menu22, entry data.menu[3].menu[1]. */
public final class Menu22PageLoadHandler extends ScreenSettingsHandler {
    private final menu22Fragment fragment;

    public Menu22PageLoadHandler(menu22Fragment fragment, WebView webView) {
        // Indices 3 and 1 make apply read data.menu[3].menu[1]. An index past either array's end
        // throws JSONException.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 3, 1);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        // Never returns null, so apply always installs this client.
        return new Menu22WebViewClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new Menu22FullscreenClient(fragment, toolbar);
    }
}
