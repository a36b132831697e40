package app.menu.web;

import com.SYNEREL.ui.sub_menu0.menu03Fragment;
import kotlin.Unit;
import support.ArgChecks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import databinding.MenuBinding;

public final class Menu03ResultHandler extends Lambda implements Function3 {

    public final menu03Fragment fragment;

    public Menu03ResultHandler(menu03Fragment menu03Fragment) {
        super(3);
        this.fragment = menu03Fragment;
    }

    @Override public Object invoke(Object obj0, Object obj1, Object obj2) {
        Request actionContext = (Request) obj0;
        Response actionPayload = (Response) obj1;
        Result result = (Result) obj2;
        ArgChecks.checkParameters("<anonymous parameter 0>", actionContext, "<anonymous parameter 1>", actionPayload, "result", result);

        if (result instanceof Result.Success) {
            Object obj = ArgChecks.jsonArray((FuelJson) result.get(), "data", "menu", 1, "menu").getObject(2).get("url");

            {
                final menu03Fragment fragment = this.fragment;
                final menu03Fragment fragment2 = fragment;

                MenuBinding menuBinding = fragment2.binding;
                if (menuBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
                    throw null;
                }

                menuBinding.webView.clearHistory();

                MenuBinding menuBinding2 = fragment2.binding;
                if (menuBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
                    throw null;
                }
                menuBinding2.webView.loadUrl(String.valueOf(obj));
            }

        } else if (result instanceof Result.Failure) {
            // A failed request (no connection, an error status) leaves the screen as it is
        }

        return Unit.INSTANCE;
    }
}
