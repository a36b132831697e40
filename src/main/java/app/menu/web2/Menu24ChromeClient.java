/*
 * Lets pages in a menu24Fragment's web view go fullscreen. When the page offers a custom view,
 * such as a playing video, that view is put into the binding's fullscreenContainer and the given
 * toolbar is hidden. When the page leaves fullscreen, both are put back. The WebView calls the two
 * methods as a pair, and they share only the fragment's binding and the toolbar.
 */
package app.menu.web2;

import android.view.View;
import android.webkit.WebChromeClient;

import com.SYNEREL.ui.sub_menu2.menu24Fragment;
import databinding.MenuBinding;
import kotlin.jvm.internal.Intrinsics;

public final class Menu24ChromeClient extends WebChromeClient {
    public final menu24Fragment fragment;
    public final View toolbar;

    public Menu24ChromeClient(menu24Fragment fragment, View toolbar) {
        this.fragment = fragment;
        this.toolbar = toolbar;
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        MenuBinding binding = fragment.binding;
        // The binding is read at call time, so the fragment must have set it before a page goes
        // fullscreen; otherwise this throws.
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
        // Removes every child of the container, not just the view that was added.
        binding.fullscreenContainer.removeAllViews();
        toolbar.setVisibility(View.VISIBLE);
    }
}
