package app.webclients;

import com.SYNEREL.ui.sub_menu1.menu15Fragment;
import databinding.MenuBinding;
import support.ArgChecks;

public final class Menu15ResultHandler extends m7.k implements l7.q_2 {
    public final menu15Fragment fragment;

    public Menu15ResultHandler(menu15Fragment menu15Fragment) {
        super(3);
        this.fragment = menu15Fragment;
    }

    @Override
    public final Object invoke(Object contextArg, Object payloadArg, Object resultArg) {
        u2.y_2 actionContext = (u2.y_2) contextArg;
        u2.c0_2 actionPayload = (u2.c0_2) payloadArg;
        b3.a_2 resultState = (b3.a_2) resultArg;
        ArgChecks.checkNotNull3("<anonymous parameter 0>", actionContext, "<anonymous parameter 1>", actionPayload, "result", resultState);
        if (resultState instanceof b3.a_2.c) {
            Object url = ArgChecks.nestedArray((y2.a_2) resultState.a(), "data", "menu", 2, "menu").d(4).a("url");
            MenuBinding menuBinding = this.fragment.binding;
            if (menuBinding == null) {
                m7.j_2.h("bindingMpoplay");
                throw null;
            }
            menuBinding.webView.clearHistory();
            MenuBinding menuBinding2 = this.fragment.binding;
            if (menuBinding2 != null) {
                menuBinding2.webView.loadUrl(String.valueOf(url));
            } else {
                m7.j_2.h("bindingMpoplay");
                throw null;
            }
        } else if (resultState instanceof b3.a_2.b_2) {
            throw new e7.d_2();
        }
        return e7.i_2.a;
    }
}
