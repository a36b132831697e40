/*
 * Loads one menu entry's url into the fragment's WebView when a JSON request finishes; any result
 * that is not a success loads nothing. Fuel hands invoke the request, response and result, and
 * only the result is read.
 */
package app.webclients;

import kotlin.jvm.functions.Function3;
import support.ArgChecks;
import com.SYNEREL.ui.sub_menu1.menu20Fragment;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;
import kotlin.jvm.internal.Lambda;

public final class Menu20LoadUrlHandler extends Lambda implements Function3 {
    public final menu20Fragment fragment;
    public Menu20LoadUrlHandler(menu20Fragment fragment) {
        // Lambda is given 3, the number of arguments invoke takes.
        super(3);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object requestArg, Object responseArg, Object resultArg) {
        Request request = (Request)requestArg;
        Response response = (Response)responseArg;
        Result result = (Result)resultArg;
        ArgChecks.checkParameters("<anonymous parameter 0>", request, "<anonymous parameter 1>", response, "result", result);
        // The path given to jsonArray reads key data, key menu, element 2, then key menu; entry 9
        // of that array supplies the url.
        if (result instanceof Result.Success) {
            // Opens the URL of this fragment's entry in the fetched menu
            Object url = ArgChecks.jsonArray((FuelJson)result.get(), "data", "menu", 2, "menu").getObject(9).get("url");

            fragment.binding.webView.clearHistory();

            fragment.binding.webView.loadUrl(String.valueOf(url));
        } else {
            if (result instanceof Result.Failure) {

                // A failed request (no connection, an error status) leaves the screen as it is
            }
        }
        // Unit.INSTANCE is the value a Kotlin function with no result returns.
        return Unit.INSTANCE;
    }
}
