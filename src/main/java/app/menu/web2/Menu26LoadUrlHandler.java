package app.menu.web2;

import com.SYNEREL.ui.sub_menu2.menu26Fragment;
import core.ApiFailureException;
import core.UnitValue;
import runtime.LambdaBase;
import runtime.NullChecks;
import functions.TriFunction;
import helpers.ArgChecks;
import result.ResultState;
import http.ActionContext;
import http.ActionPayload;
import databinding.MenuBinding;
import json.ApiResponse;

public final class Menu26LoadUrlHandler extends LambdaBase implements TriFunction {
    public final menu26Fragment fragment;

    public Menu26LoadUrlHandler(menu26Fragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    // Loads the url of menu entry 5 into the fragment's web view.
    @Override
    public final Object invoke(Object contextObject, Object payloadObject, Object resultObject) {
        ActionContext context = (ActionContext) contextObject;
        ActionPayload payload = (ActionPayload) payloadObject;
        ResultState result = (ResultState) resultObject;
        ArgChecks.checkThreeNotNull("<anonymous parameter 0>", context, "<anonymous parameter 1>", payload, "result", result);
        if (result instanceof ResultState.Success) {
            Object url = ArgChecks.getArray((ApiResponse) result.getValue(), "data", "menu", 3, "menu")
                    .getObject(5).get("url");

            MenuBinding binding = fragment.bindingMpoplay;
            if (binding == null) {
                NullChecks.throwUninitialized("bindingMpoplay");
                throw null;
            }
            binding.webView.clearHistory();
            MenuBinding currentBinding = fragment.bindingMpoplay;
            if (currentBinding == null) {
                NullChecks.throwUninitialized("bindingMpoplay");
                throw null;
            }
            currentBinding.webView.loadUrl(String.valueOf(url));
        } else if (result instanceof ResultState.Failure) {
            throw new ApiFailureException();
        }
        return UnitValue.INSTANCE;
    }
}
