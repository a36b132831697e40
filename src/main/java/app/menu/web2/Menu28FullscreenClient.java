/*
 * Shows a WebView's fullscreen view in the fragment's fullscreen container while the given toolbar
 * is hidden, and reverses both on exit. Neither callback keeps state of its own; both reach the
 * container through the fragment's binding.
 */
package app.menu.web2;

import android.view.View;
import android.webkit.WebChromeClient;

import com.SYNEREL.ui.sub_menu2.menu28Fragment;
import databinding.MenuBinding;

// Swaps the page for the fullscreen view (e.g. video) and back.
public final class Menu28FullscreenClient extends WebChromeClient {
    public final menu28Fragment fragment;
    public final View toolbar;

    public Menu28FullscreenClient(menu28Fragment fragment, View toolbar) {
        this.fragment = fragment;
        this.toolbar = toolbar;
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // Read on each call rather than kept from construction, so the binding the fragment holds
        // at that moment is used.
        MenuBinding binding = fragment.binding;
        binding.fullscreenContainer.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.GONE);
        binding.fullscreenContainer.addView(view);
    }

    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        MenuBinding binding = fragment.binding;
        binding.fullscreenContainer.setVisibility(View.GONE);
        // Drops every child of the container, not only the view added on show.
        binding.fullscreenContainer.removeAllViews();
        toolbar.setVisibility(View.VISIBLE);
    }
}
