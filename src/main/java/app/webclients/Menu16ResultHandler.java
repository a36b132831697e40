package app.webclients;

import com.SYNEREL.ui.sub_menu1.menu16Fragment;
import databinding.MenuBinding;
import support.ArgChecks;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class Menu16ResultHandler extends Lambda implements Function3 {
    public final menu16Fragment fragment;

    public Menu16ResultHandler(menu16Fragment menu16Fragment) {
        super(3);
        this.fragment = menu16Fragment;
    }

    @Override
    public final Object invoke(Object contextArg, Object payloadArg, Object resultArg) {
        Request actionContext = (Request) contextArg;
        Response actionPayload = (Response) payloadArg;
        Result resultState = (Result) resultArg;
        ArgChecks.checkParameters("<anonymous parameter 0>", actionContext, "<anonymous parameter 1>", actionPayload, "result", resultState);
        if (resultState instanceof Result.Success) {
            Object url = ArgChecks.jsonArray((FuelJson) resultState.get(), "data", "menu", 2, "menu").getObject(5).get("url");
            MenuBinding menuBinding = this.fragment.binding;
            if (menuBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
                throw null;
            }
            menuBinding.webView.clearHistory();
            MenuBinding menuBinding2 = this.fragment.binding;
            if (menuBinding2 != null) {
                menuBinding2.webView.loadUrl(String.valueOf(url));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
                throw null;
            }
        } else if (resultState instanceof Result.Failure) {
            // A failed request (no connection, an error status) leaves the screen as it is
        }
        return Unit.INSTANCE;
    }
}
