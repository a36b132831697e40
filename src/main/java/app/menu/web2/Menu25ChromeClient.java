/*
 * Lets pages in a menu25Fragment's web view go fullscreen. A custom view offered by the page, such
 * as a video, fills the binding's fullscreenContainer while the given toolbar is hidden. Leaving
 * fullscreen empties the container and shows the toolbar again. The two callbacks come in pairs
 * from the WebView.
 */
package app.menu.web2;

import android.view.View;
import android.webkit.WebChromeClient;

import com.SYNEREL.ui.sub_menu2.menu25Fragment;
import databinding.MenuBinding;
import kotlin.jvm.internal.Intrinsics;

public final class Menu25ChromeClient extends WebChromeClient {
    public final menu25Fragment fragment;
    public final View toolbar;

    public Menu25ChromeClient(menu25Fragment fragment, View toolbar) {
        this.fragment = fragment;
        this.toolbar = toolbar;
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        MenuBinding binding = fragment.binding;
        // The fragment's binding must be set before the page shows a custom view; a null binding
        // throws here.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        binding.fullscreenContainer.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.GONE);
        binding.fullscreenContainer.addView(view);
    }

    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        MenuBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        binding.fullscreenContainer.setVisibility(View.GONE);
        // All children of the container go, not only the view added on show.
        binding.fullscreenContainer.removeAllViews();
        toolbar.setVisibility(View.VISIBLE);
    }
}
