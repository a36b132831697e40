/*
 * Receives the result of the menu 09 JSON request. On success a url from the reply is loaded into
 * the fragment's WebView; on failure nothing changes. The binding is read when this runs, so the
 * fragment has to have it by then, or the handler throws.
 */
package app.menu.web;

import com.SYNEREL.ui.sub_menu0.menu09Fragment;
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

public final class Menu09ResultHandler extends Lambda implements Function3 {

    public final menu09Fragment fragment;

    public Menu09ResultHandler(menu09Fragment fragment) {
        // Lambda receives the arity 3 for the three invoke arguments.
        super(3);
        this.fragment = fragment;
    }

    @Override public Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request request = (Request) requestArg;
        Response response = (Response) responseArg;
        Result result = (Result) resultArg;
        ArgChecks.checkParameters("<anonymous parameter 0>", request, "<anonymous parameter 1>", response, "result", result);

        if (result instanceof Result.Success) {
            // Entry 8, the ninth, of the array ArgChecks.jsonArray returns for data, menu, 1, menu
            // supplies the url, one below the menu number as in the other handlers.
            Object url = ArgChecks.jsonArray((FuelJson) result.get(), "data", "menu", 1, "menu").getObject(8).get("url");

            MenuBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
                throw null;
            }

            // With history cleared first, Back does not go to a page loaded before this url.
            binding.webView.clearHistory();

            binding.webView.loadUrl(String.valueOf(url));

        } else if (result instanceof Result.Failure) {
            // A failed request (no connection, an error status) leaves the screen as it is
        }

        // The no-value result that Function3 callers receive.
        return Unit.INSTANCE;
    }
}
