/*
 * Swaps the page for its fullscreen view. When the WebView calls onShowCustomView, the view (a
 * playing video, for example) goes into the fragment's fullscreen container and the toolbar hides;
 * onHideCustomView reverses both.
 */
package app.webclients;

import android.view.View;
import android.webkit.WebChromeClient;

import com.SYNEREL.ui.sub_menu1.menu11Fragment;

public final class Menu11ChromeClient extends WebChromeClient {
    public final menu11Fragment fragment;
    public final View toolbar;
    public Menu11ChromeClient(menu11Fragment fragment, View toolbar) {
        this.fragment = fragment;
        this.toolbar = toolbar;
    }
    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        fragment.binding.fullscreenContainer.setVisibility(View.GONE);
        // Emptying the container here means the next onShowCustomView does not add its view beside
        // an old one.
        fragment.binding.fullscreenContainer.removeAllViews();
        toolbar.setVisibility(View.VISIBLE);
    }
    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        fragment.binding.fullscreenContainer.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.GONE);
        fragment.binding.fullscreenContainer.addView(view);
    }
}
