package app.menu.web;

import android.view.View;
import android.webkit.WebChromeClient;

import com.SYNEREL.ui.sub_menu0.menu09Fragment;
import databinding.MenuBinding;
import kotlin.jvm.internal.Intrinsics;

public final class Menu09ChromeClient extends WebChromeClient {

    public final menu09Fragment fragment;
    public final View view;

    public Menu09ChromeClient(menu09Fragment menu09Fragment, View view) {
        this.fragment = menu09Fragment;
        this.view = view;
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();

        menu09Fragment fragment09 = this.fragment;
        MenuBinding binding = fragment09.binding;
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

        menu09Fragment fragment09 = this.fragment;
        MenuBinding binding = fragment09.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        binding.fullscreenContainer.setVisibility(0);

        View view2 = this.view;
        view2.setVisibility(8);

        MenuBinding menuBinding = fragment09.binding;
        if (menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
            throw null;
        }
        menuBinding.fullscreenContainer.addView(view);
    }

}
