package app.webclients;

import functions.TriFunction;
import support.ArgChecks;
import com.SYNEREL.ui.sub_menu1.menu20Fragment;
import core.ApiFailureException;
import core.UnitValue;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;
import runtime.LambdaBase;

public final class Menu20LoadUrlHandler extends LambdaBase implements TriFunction {
    public final menu20Fragment fragment;
    public Menu20LoadUrlHandler(menu20Fragment fragment) {
        super(3);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object contextArg, Object payloadArg, Object resultArg) {
        Request context = (Request)contextArg;
        Response payload = (Response)payloadArg;
        Result result = (Result)resultArg;
        ArgChecks.checkThreeParams("<anonymous parameter 0>", context, "<anonymous parameter 1>", payload, "result", result);
        if (result instanceof Result.Success) {
            // Opens the URL of this fragment's entry in the fetched menu
            Object url = ArgChecks.resolveMenu((FuelJson)result.get(), "data", "menu", 2, "menu").itemAt(9).field("url");

            fragment.binding.webView.clearHistory();

            fragment.binding.webView.loadUrl(String.valueOf(url));
        } else {
            if (result instanceof Result.Failure) {

                // A failed request (no connection, an error status) leaves the screen as it is
            }
        }
        return UnitValue.INSTANCE;
    }
}
