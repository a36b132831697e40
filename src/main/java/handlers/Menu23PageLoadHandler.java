/*
 * Wires screen menu23 into ScreenSettingsHandler. The base class gets the given WebView, the
 * fragment's progress bar and its analytics. When a response is applied, the overrides build
 * menu23's own clients around the same fragment.
 */
package handlers;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.menu.web2.Menu23FullscreenClient;
import app.menu.web2.Menu23WebViewClient;

import com.SYNEREL.ui.sub_menu2.menu23Fragment;

/** The settings of screen menu23, entry data.menu[3].menu[2]. */
public final class Menu23PageLoadHandler extends ScreenSettingsHandler {
    private final menu23Fragment fragment;

    public Menu23PageLoadHandler(menu23Fragment fragment, WebView webView) {
        // Indices 3 and 2 make apply read data.menu[3].menu[2]. An index past either array's end
        // throws JSONException.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 3, 2);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        // Never returns null, so apply always installs this client.
        return new Menu23WebViewClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        return new Menu23FullscreenClient(fragment, toolbar);
    }
}
