/*
 * Shows the WebView's full-screen view, for example a video, in the fragment's fullscreen
 * container in place of the toolbar. When the WebView leaves full screen, the container is hidden
 * and emptied and the toolbar comes back. Each callback looks up fragment.binding afresh and
 * throws if it is not set.
 */
package app.menu.web;

import android.view.View;
import android.webkit.WebChromeClient;

import com.SYNEREL.ui.sub_menu0.menu02Fragment;
import databinding.MenuBinding;
import kotlin.jvm.internal.Intrinsics;

public final class Menu02ChromeClient extends WebChromeClient {

    /**
     * Its binding supplies the fullscreen container, read anew on each callback.
     */
    public final menu02Fragment fragment;
    public final View toolbar;

    public Menu02ChromeClient(menu02Fragment fragment, View toolbar) {
        this.fragment = fragment;
        this.toolbar = toolbar;
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();

        MenuBinding binding = fragment.binding;
        if (binding == null) {
            // The call throws whenever the binding is missing, so the throw null after it never
            // runs and only closes the branch.
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        binding.fullscreenContainer.setVisibility(View.GONE);
        // Removing the old view keeps the container empty, so a later onShowCustomView holds
        // exactly one child.
        binding.fullscreenContainer.removeAllViews();

        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);

        MenuBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        binding.fullscreenContainer.setVisibility(View.VISIBLE);

        toolbar.setVisibility(View.GONE);

        MenuBinding menuBinding = fragment.binding;
        if (menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        // Adding the view after the visibility change puts the full-screen content in an already
        // shown container.
        menuBinding.fullscreenContainer.addView(view);
    }

}
