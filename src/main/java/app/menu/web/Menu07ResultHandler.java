package app.menu.web;

import com.SYNEREL.ui.sub_menu0.menu07Fragment;
import databinding.MenuBinding;
import util.ArgChecks;

public final class Menu07ResultHandler extends m7.k implements l7.q_2 {
    public final menu07Fragment fragment;

    public Menu07ResultHandler(menu07Fragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        u2.y_2 request = (u2.y_2) requestArg;
        u2.c0_2 response = (u2.c0_2) responseArg;
        b3.a_2 resultState = (b3.a_2) resultArg;
        ArgChecks.checkThreeParameters(
                "<anonymous parameter 0>", request,
                "<anonymous parameter 1>", response,
                "result", resultState
        );

        // On success, reload the web view with the URL of menu entry 6.
        if (resultState instanceof b3.a_2.c) {
            String urlString = String.valueOf(
                    ArgChecks.jsonPath(
                            (y2.a_2) resultState.a(),
                            "data", "menu", 1, "menu"
                    ).d(6).a("url")
            );
            menu07Fragment menu07Fragment = this.fragment;
            MenuBinding binding = menu07Fragment.bindingMpoplay;
            if (binding == null) {
                m7.j_2.h("bindingMpoplay");
                throw null;
            }
            binding.webView.clearHistory();
            MenuBinding binding2 = menu07Fragment.bindingMpoplay;
            if (binding2 == null) {
                m7.j_2.h("bindingMpoplay");
                throw null;
            }
            binding2.webView.loadUrl(urlString);
        } else if (resultState instanceof b3.a_2.b_2) {
            throw new e7.d_2();
        }
        return e7.i_2.a;
    }
}
