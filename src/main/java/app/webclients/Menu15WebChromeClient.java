package app.webclients;

import android.view.View;
import android.webkit.WebChromeClient;

import com.SYNEREL.ui.sub_menu1.menu15Fragment;
import databinding.MenuBinding;
import kotlin.jvm.internal.Intrinsics;

public final class Menu15WebChromeClient extends WebChromeClient {
    public final View contentView;
    public final menu15Fragment fragment;

    public Menu15WebChromeClient(menu15Fragment menu15Fragment, View view) {
        this.fragment = menu15Fragment;
        this.contentView = view;
    }

    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        menu15Fragment menu15Fragment = this.fragment;
        MenuBinding menuBinding = menu15Fragment.binding;
        if (menuBinding != null) {
            menuBinding.fullscreenContainer.setVisibility(8);
            menuBinding.fullscreenContainer.removeAllViews();
            View view = this.contentView;
            view.setVisibility(0);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
        throw null;
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
        menu15Fragment menu15Fragment = this.fragment;
        MenuBinding menuBinding = menu15Fragment.binding;
        if (menuBinding != null) {
            menuBinding.fullscreenContainer.setVisibility(0);
            this.contentView.setVisibility(8);
            MenuBinding menuBinding2 = menu15Fragment.binding;
            if (menuBinding2 != null) {
                menuBinding2.fullscreenContainer.addView(view);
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
