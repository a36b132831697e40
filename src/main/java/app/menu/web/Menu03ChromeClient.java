package app.menu.web;

import android.view.View;
import android.webkit.WebChromeClient;

import com.SYNEREL.ui.sub_menu0.menu03Fragment;
import databinding.MenuBinding;
import kotlin.jvm.internal.Intrinsics;

public final class Menu03ChromeClient extends WebChromeClient {

    public final menu03Fragment fragment;
    public final View view;

    public Menu03ChromeClient(menu03Fragment menu03Fragment, View view) {
        this.fragment = menu03Fragment;
        this.view = view;
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();

        menu03Fragment fragment03 = this.fragment;
        MenuBinding binding = fragment03.binding;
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

        menu03Fragment fragment03 = this.fragment;
        MenuBinding binding = fragment03.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        binding.fullscreenContainer.setVisibility(0);

        View view2 = this.view;
        view2.setVisibility(8);

        MenuBinding menuBinding = fragment03.binding;
        if (menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        menuBinding.fullscreenContainer.addView(view);
    }

}
