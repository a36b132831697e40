/*
 * Wires screen menu07 into ScreenSettingsHandler with the given WebView, the fragment's progress
 * bar and its analytics. It uses the shared MenuWebViewClient and MenuChromeClient instead of
 * screen-specific clients.
 */
package callbacks;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import app.menu.web.MenuChromeClient;
import app.menu.web.MenuWebViewClient;

import com.SYNEREL.ui.sub_menu0.menu07Fragment;

import handlers.ScreenSettingsHandler;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/** The settings of menu07, entry data.menu[1].menu[6]. */
public final class Menu07WebViewHandler extends ScreenSettingsHandler {
    private final menu07Fragment fragment;

    public Menu07WebViewHandler(menu07Fragment fragment, AdblockWebView webView) {
        // Indices 1 and 6 make apply read data.menu[1].menu[6]. An index past either array's end
        // throws JSONException.
        super(fragment, webView, fragment.binding.progressBar, fragment.firebaseAnalytics, 1, 6);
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
