package app.menu.web2;

import com.SYNEREL.ui.sub_menu2.menu27Fragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import support.ArgChecks;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import databinding.MenuBinding;
import com.github.kittinunf.fuel.json.FuelJson;

public final class Menu27LoadUrlHandler extends Lambda implements Function3 {
    public final menu27Fragment fragment;

    public Menu27LoadUrlHandler(menu27Fragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    // Loads the url of menu entry 6 into the fragment's web view.
    @Override
    public final Object invoke(Object contextObject, Object payloadObject, Object resultObject) {
        Request context = (Request) contextObject;
        Response payload = (Response) payloadObject;
        Result result = (Result) resultObject;
        ArgChecks.checkParameters("<anonymous parameter 0>", context, "<anonymous parameter 1>", payload, "result", result);
        if (result instanceof Result.Success) {
            Object url = ArgChecks.jsonArray((FuelJson) result.get(), "data", "menu", 3, "menu")
                    .getObject(6).get("url");

            MenuBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
                throw null;
            }
            binding.webView.clearHistory();
            MenuBinding currentBinding = fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
                throw null;
            }
            currentBinding.webView.loadUrl(String.valueOf(url));
        } else if (result instanceof Result.Failure) {
            // A failed request (no connection, an error status) leaves the screen as it is
        }
        return Unit.INSTANCE;
    }
}
