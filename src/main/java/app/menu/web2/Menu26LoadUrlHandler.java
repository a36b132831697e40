/*
 * Handles the reply to a JSON request made for menu26Fragment. On success it picks a url from the
 * menu data and loads it into the fragment's web view; a failure leaves the view alone. It takes
 * the three arguments of Fuel's response callback, request, response and result, uses only the
 * result, and always returns Unit.
 */
package app.menu.web2;

import com.SYNEREL.ui.sub_menu2.menu26Fragment;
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

public final class Menu26LoadUrlHandler extends Lambda implements Function3 {
    public final menu26Fragment fragment;

    public Menu26LoadUrlHandler(menu26Fragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    // Loads the url of menu entry 5 into the fragment's web view.
    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request request = (Request) requestArg;
        Response response = (Response) responseArg;
        Result result = (Result) resultArg;
        // Request and response are checked but not otherwise used.
        ArgChecks.checkParameters("<anonymous parameter 0>", request, "<anonymous parameter 1>", response, "result", result);
        if (result instanceof Result.Success) {
            // Follows data, menu, element 3, menu to an array, then reads url from its element at
            // index 5.
            Object url = ArgChecks.jsonArray((FuelJson) result.get(), "data", "menu", 3, "menu")
                    .getObject(5).get("url");

            MenuBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingMpoplay");
                throw null;
            }
            // Earlier back and forward entries are dropped before the new page starts to load.
            binding.webView.clearHistory();
            // A null url would be loaded as the text "null", since String.valueOf turns null into
            // that text.
            binding.webView.loadUrl(String.valueOf(url));
        } else if (result instanceof Result.Failure) {
            // A failed request (no connection, an error status) leaves the screen as it is
        }
        return Unit.INSTANCE;
    }
}
