/*
 * Wires screen menu06 into ScreenSettingsHandler with the given WebView, the fragment's progress
 * bar and its analytics. It uses the shared MenuWebViewClient and MenuChromeClient instead of
 * screen-specific clients.
 */
package callbacks;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import app.menu.web.MenuChromeClient;
import app.menu.web.MenuWebViewClient;

import com.SYNEREL.ui.sub_menu0.menu06Fragment;

import handlers.ScreenSettingsHandler;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/** The settings of menu06, entry data.menu[1].menu[5]. */
public final class Menu06WebViewHandler extends ScreenSettingsHandler {
    private final menu06Fragment fragment;

    public Menu06WebViewHandler(menu06Fragment fragment, AdblockWebView webView) {
        // Indices 1 and 5 make apply read data.menu[1].menu[5]. An index past either array's end
        // throws JSONException.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 1, 5);
        this.fragment = fragment;
    }

    @Override
    protected WebViewClient webViewClient(Object proxyHost, Object username, Object password) {
        return new MenuWebViewClient(proxyHost, username, password, fragment);
    }

    @Override
    protected WebChromeClient chromeClient(View toolbar) {
        // Full-screen views go into this fragment's container, and the toolbar passed in by apply
        // is hidden until they end.
        return new MenuChromeClient(fragment.binding.fullscreenContainer, toolbar);
    }
}
