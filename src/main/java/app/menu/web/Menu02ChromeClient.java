package app.menu.web;

import android.view.View;
import android.webkit.WebChromeClient;

import com.SYNEREL.ui.sub_menu0.menu02Fragment;
import databinding.MenuBinding;
import kotlin.jvm.internal.Intrinsics;

public final class Menu02ChromeClient extends WebChromeClient {

    public final menu02Fragment fragment;
    public final View view;

    public Menu02ChromeClient(menu02Fragment menu02Fragment, View view) {
        this.fragment = menu02Fragment;
        this.view = view;
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();

        menu02Fragment fragment02 = this.fragment;
        MenuBinding binding = fragment02.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        binding.fullscreenContainer.setVisibility(8);
        binding.fullscreenContainer.removeAllViews();

        View view = this.view;
        view.setVisibility(0);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);

        menu02Fragment fragment02 = this.fragment;
        MenuBinding binding = fragment02.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        binding.fullscreenContainer.setVisibility(0);

        View view2 = this.view;
        view2.setVisibility(8);

        MenuBinding menuBinding = fragment02.binding;
        if (menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        menuBinding.fullscreenContainer.addView(view);
    }

}
