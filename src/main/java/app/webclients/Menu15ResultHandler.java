/*
 * Serves as the three-argument callback of a Fuel JSON request: once the request ends, invoke gets
 * the request, response and result, and on success reads the url of one menu entry from the reply
 * and loads it into the fragment's WebView. The fragment's binding field must be set by then, or
 * an UninitializedPropertyAccessException naming bindingMpoplay is thrown and nothing loads.
 */
package app.webclients;

import com.SYNEREL.ui.sub_menu1.menu15Fragment;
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

public final class Menu15ResultHandler extends Lambda implements Function3 {
    public final menu15Fragment fragment;

    public Menu15ResultHandler(menu15Fragment fragment) {
        // The 3 given to Lambda is the arity, matching the three arguments invoke takes.
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request request = (Request) requestArg;
        Response response = (Response) responseArg;
        Result result = (Result) resultArg;
        ArgChecks.checkParameters("<anonymous parameter 0>", request, "<anonymous parameter 1>", response, "result", result);
        if (result instanceof Result.Success) {
            // Takes the url of the entry at index 4, the fifth, in what ArgChecks.jsonArray gives
            // for the path data, menu, 2, menu.
            Object url = ArgChecks.jsonArray((FuelJson) result.get(), "data", "menu", 2, "menu").getObject(4).get("url");
            MenuBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
                throw null;
            }
            binding.webView.clearHistory();
            binding.webView.loadUrl(String.valueOf(url));
        } else if (result instanceof Result.Failure) {
            // A failed request (no connection, an error status) leaves the screen as it is
        }
        return Unit.INSTANCE;
    }
}
