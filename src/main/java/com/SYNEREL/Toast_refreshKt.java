package com.SYNEREL;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import a7.ArgChecks;

import b3.ResultState;

import c8.JsonObject;

import e7.ApiFailureException;
import e7.KeyValuePair;
import e7.Unit;

import f7.MapBuilder;

import l7.TriFunction;

import m7.LambdaBase;
import m7.NullChecks;

import p6.RequestExecutor;

import u2.ActionContext;
import u2.ActionError;
import u2.ActionPayload;

import v2.RequestBuilder;

import y2.ApiResponse;

import y3.ViewUtils;

public final class Toast_refreshKt {
    @SuppressLint("CutPasteId")
    public static final void showCustomToast(Toast toast, String str, Activity activity) {
        NullChecks.checkNotNullParameter("<this>", toast);
        NullChecks.checkNotNullParameter("message", str);
        NullChecks.checkNotNullParameter("activity", activity);
        // With a non-null root, inflate attaches the layout to it and returns that root; without a
        // toast_container it returns the layout itself
        View inflate = activity.getLayoutInflater().inflate(R.layout.toast_refresh, (ViewGroup) activity.findViewById(R.id.toast_container));
        API.Companion companion = API.Companion;
        ActionContext requestContext = ViewUtils.createContext(companion.getUrl());
        // Colors the toast from the server's settings, shows it and cancels it shortly after
        final class RefreshToastCallback extends LambdaBase implements TriFunction {
            RefreshToastCallback() {
                super(3);
            }

            private void cancelToast(Toast shownToast) {
                NullChecks.checkNotNullParameter("$this_showCustomToast", shownToast);
                shownToast.cancel();
            }

            @Override
            public Object invoke(Object context, Object payload, Object result) {
                invoke((ActionContext) context, (ActionPayload) payload, (ResultState) result);
                return Unit.INSTANCE;
            }

            public final void invoke(ActionContext actionContext, ActionPayload actionPayload, ResultState<ApiResponse, ? extends ActionError> resultState) {
                ArgChecks.requireArgs("<anonymous parameter 0>", actionContext, "<anonymous parameter 1>", actionPayload, "result", resultState);
                if (resultState instanceof ResultState.Success) {
                    JsonObject jsonObject = resultState.getValue().getBody().get("data");
                    // String.valueOf turns a null color into "null", which Color.parseColor
                    // rejects, so nothing is shown
                    Object string = jsonObject.get("color").getString("toast_text");
                    Object string2 = jsonObject.get("color").getString("toast_background");
                    View findViewById = inflate.findViewById(R.id.button_click_parent);
                    NullChecks.checkNotNullExpressionValue("layout.findViewById(R.id.button_click_parent)", findViewById);
                    ((RelativeLayout) findViewById).setBackgroundColor(Color.parseColor(String.valueOf(string2)));
                    View findViewById2 = inflate.findViewById(R.id.toast_text);
                    NullChecks.checkNotNullExpressionValue("layout.findViewById(R.id.toast_text)", findViewById2);
                    ((TextView) findViewById2).setTextColor(Color.parseColor(String.valueOf(string)));
                    ((TextView) inflate.findViewById(R.id.toast_text)).setText(str);
                    Toast toast2 = toast;
                    View view = inflate;
                    // 80 is Gravity.BOTTOM, with the toast raised 100 px from the edge
                    toast2.setGravity(80, 0, 100);
                    // 0 is Toast.LENGTH_SHORT; the cancel below ends it after 650 ms
                    toast2.setDuration(0);
                    toast2.setView(view);
                    toast2.show();
                    // Posted to the main looper so the cancel runs on the UI thread whatever
                    // thread the callback uses
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        cancelToast(toast);
                                }, 650);

                } else if (resultState instanceof ResultState.Failure) {
                    // Failure throws rather than showing the toast with default colors
                    throw new ApiFailureException();
                }
            }
        }
        // Request parameters match API.branchId and API.currencyId, the same values hashed into
        // the token
        RequestExecutor.execute(new RequestBuilder(requestContext).withToken(companion.getToken()).withParams(MapBuilder.of(new KeyValuePair<>("branchId", API.branchId), new KeyValuePair<>("currencyId", API.currencyId))), new RefreshToastCallback());
    }
}
