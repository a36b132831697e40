/*
 * Wires screen menu21 into ScreenSettingsHandler. The base class gets the given WebView, the
 * fragment's progress bar and its analytics. When a response is applied, the overrides build
 * menu21's own clients around the same fragment.
 */
package handlers;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.menu.web2.Menu21FullscreenClient;
import app.menu.web2.Menu21WebViewClient;

import com.SYNEREL.ui.sub_menu2.menu21Fragment;

/** The settings of screen menu21, entry data.menu[3].menu[0]. */
public final class Menu21PageLoadHandler extends ScreenSettingsHandler {
    private final menu21Fragment fragment;

    public Menu21PageLoadHandler(menu21Fragment fragment, WebView webView) {
        // Indices 3 and 0 make apply read data.menu[3].menu[0]. An index past either array's end
        // throws JSONException.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 3, 0);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        // Never returns null, so apply always installs this client.
        return new Menu21WebViewClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new Menu21FullscreenClient(fragment, toolbar);
    }
}
