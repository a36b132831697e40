/*
 * Moves the page's fullscreen content into the fragment's fullscreen container and back. When the
 * page goes fullscreen, WebView calls onShowCustomView with the view to show, which is added to
 * the container; the container is made visible and the given toolbar hidden. onHideCustomView
 * undoes each step. Both need the fragment's binding to be set, or they throw
 * UninitializedPropertyAccessException.
 */
package app.webclients;

import android.view.View;
import android.webkit.WebChromeClient;

import com.SYNEREL.ui.sub_menu1.menu15Fragment;
import databinding.MenuBinding;
import kotlin.jvm.internal.Intrinsics;

public final class Menu15WebChromeClient extends WebChromeClient {
    public final View toolbar;
    public final menu15Fragment fragment;

    public Menu15WebChromeClient(menu15Fragment fragment, View toolbar) {
        this.fragment = fragment;
        this.toolbar = toolbar;
    }

    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        MenuBinding binding = fragment.binding;
        if (binding != null) {
            binding.fullscreenContainer.setVisibility(View.GONE);
            // Emptying the container keeps the next onShowCustomView from placing its view beside
            // a stale one.
            binding.fullscreenContainer.removeAllViews();
            toolbar.setVisibility(View.VISIBLE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
        // throwUninitializedPropertyAccessException always throws, so this line is never reached.
        throw null;
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        MenuBinding binding = fragment.binding;
        if (binding != null) {
            binding.fullscreenContainer.setVisibility(View.VISIBLE);
            this.toolbar.setVisibility(View.GONE);
            MenuBinding binding2 = fragment.binding;
            if (binding2 != null) {
                binding2.fullscreenContainer.addView(view);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
    }
}
