/*
 * Handles the reply to a menu request by loading a URL from the returned JSON into the fragment's
 * web view. The three arguments arrive through invoke; only the result decides what happens, and
 * the fragment's binding must be set before a successful reply arrives.
 */
package app.menu.web;

import com.SYNEREL.ui.sub_menu0.menu01Fragment;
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

public final class Menu01ResultHandler extends Lambda implements Function3 {
    public final menu01Fragment fragment;

    public Menu01ResultHandler(menu01Fragment fragment) {
        // Arity 3 matches the request, response and result that invoke receives.
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request request = (Request) requestArg;
        Response response = (Response) responseArg;
        Result result = (Result) resultArg;
        ArgChecks.checkParameters(
                "<anonymous parameter 0>", request,
                "<anonymous parameter 1>", response,
                "result", result
        );

        // On success, reload the web view with the URL of menu entry 0.
        if (result instanceof Result.Success) {
            // The path goes into the second top-level menu entry's nested menu list; the url field
            // of its first object becomes the address.
            String url = String.valueOf(
                    ArgChecks.jsonArray(
                            (FuelJson) result.get(),
                            "data", "menu", 1, "menu"
                    ).getObject(0).get("url")
            );
            MenuBinding binding = fragment.binding;
            if (binding == null) {
                // This call always throws, so throw null is never reached and the web view stays
                // untouched.
                Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
                throw null;
            }
            // Clearing history first keeps Back from returning to pages shown before this load.
            binding.webView.clearHistory();
            binding.webView.loadUrl(url);
        } else if (result instanceof Result.Failure) {
            // A failed request (no connection, an error status) leaves the screen as it is
        }
        return Unit.INSTANCE;
    }
}
