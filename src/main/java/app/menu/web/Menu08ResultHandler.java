package app.menu.web;

import com.SYNEREL.ui.sub_menu0.menu08Fragment;
import core.ApiFailureException;
import core.Unit;
import support.ArgChecks;
import runtime.NullChecks;
import runtime.LambdaBase;
import functions.TriFunction;
import results.ResultState;
import http.ActionContext;
import http.ActionPayload;
import json.ApiResponse;
import databinding.MenuBinding;

public final class Menu08ResultHandler extends LambdaBase implements TriFunction {

    public final menu08Fragment fragment;

    public Menu08ResultHandler(menu08Fragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override public Object invoke(Object obj0, Object obj1, Object obj2) {
        ActionContext actionContext = (ActionContext) obj0;
        ActionPayload actionPayload = (ActionPayload) obj1;
        ResultState result = (ResultState) obj2;
        ArgChecks.checkThreeParameters("<anonymous parameter 0>", actionContext, "<anonymous parameter 1>", actionPayload, "result", result);

        if (result instanceof ResultState.Success) {
            Object obj = ArgChecks.getNestedArray((ApiResponse) result.getValue(), "data", "menu", 1, "menu").getObject(7).get("url");

            {
                final menu08Fragment fragment = this.fragment;
                final menu08Fragment fragment2 = fragment;

                MenuBinding menuBinding = fragment2.binding;
                if (menuBinding == null) {
                    NullChecks.throwUninitialized("bindingMpoplay");
                    throw null;
                }

                menuBinding.webView.clearHistory();

                MenuBinding menuBinding2 = fragment2.binding;
                if (menuBinding2 == null) {
                    NullChecks.throwUninitialized("bindingMpoplay");
                    throw null;
                }
                menuBinding2.webView.loadUrl(String.valueOf(obj));
            }

        } else if (result instanceof ResultState.Failure) {
            throw new ApiFailureException();
        }

        return Unit.INSTANCE;
    }
}
