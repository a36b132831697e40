package app.webclients;

import callbacks.TriFunction;
import checks.ArgChecks;
import com.SYNEREL.ui.sub_menu1.menu19Fragment;
import core.ApiFailureException;
import core.UnitValue;
import http.ActionContext;
import http.ActionPayload;
import json.ApiResponse;
import results.ResultState;
import runtime.LambdaBase;

public final class Menu19LoadUrlHandler extends LambdaBase implements TriFunction {
    public final menu19Fragment fragment;
    public Menu19LoadUrlHandler(menu19Fragment fragment) {
        super(3);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object contextArg, Object payloadArg, Object resultArg) {
        ActionContext context = (ActionContext)contextArg;
        ActionPayload payload = (ActionPayload)payloadArg;
        ResultState result = (ResultState)resultArg;
        ArgChecks.checkThreeParams("<anonymous parameter 0>", context, "<anonymous parameter 1>", payload, "result", result);
        if (result instanceof ResultState.Success) {
            // Opens the URL of this fragment's entry in the fetched menu
            Object url = ArgChecks.resolveMenu((ApiResponse)result.value(), "data", "menu", 2, "menu").itemAt(8).field("url");

            fragment.bindingMpoplay.webView.clearHistory();

            fragment.bindingMpoplay.webView.loadUrl(String.valueOf(url));
        } else {
            if (result instanceof ResultState.Failure) {

                throw new ApiFailureException();
            }
        }
        return UnitValue.INSTANCE;
    }
}
