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

import support.ArgChecks;

import com.github.kittinunf.result.Result;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.github.kittinunf.fuel.json.FuelJsonKt;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;

import builders.RequestBuilder;

import com.github.kittinunf.fuel.json.FuelJson;

import util.ViewUtils;

public final class Toast_refreshKt {
    @SuppressLint("CutPasteId")
    public static final void showCustomToast(Toast toast, String str, Activity activity) {
        Intrinsics.checkNotNullParameter(toast, "<this>");
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // With a non-null root, inflate attaches the layout to it and returns that root; without a
        // toast_container it returns the layout itself
        View inflate = activity.getLayoutInflater().inflate(R.layout.toast_refresh, (ViewGroup) activity.findViewById(R.id.toast_container));
        API.Companion companion = API.Companion;
        Request requestContext = ViewUtils.createRequest(companion.getUrl());
        // Colors the toast from the server's settings, shows it and cancels it shortly after
        final class RefreshToastCallback extends Lambda implements Function3 {
            RefreshToastCallback() {
                super(3);
            }

            private void cancelToast(Toast shownToast) {
                Intrinsics.checkNotNullParameter(shownToast, "$this_showCustomToast");
                shownToast.cancel();
            }

            @Override
            public Object invoke(Object context, Object payload, Object result) {
                invoke((Request) context, (Response) payload, (Result) result);
                return Unit.INSTANCE;
            }

            public final void invoke(Request actionContext, Response actionPayload, Result<FuelJson, ? extends FuelError> resultState) {
                ArgChecks.checkParameters("<anonymous parameter 0>", actionContext, "<anonymous parameter 1>", actionPayload, "result", resultState);
                if (resultState instanceof Result.Success) {
                    JSONObject jsonObject = resultState.get().obj().optJSONObject("data");
                    // String.valueOf turns a null color into "null", which Color.parseColor
                    // rejects, so nothing is shown
                    Object string = jsonObject.optJSONObject("color").opt("toast_text");
                    Object string2 = jsonObject.optJSONObject("color").opt("toast_background");
                    View findViewById = inflate.findViewById(R.id.button_click_parent);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "layout.findViewById(R.id.button_click_parent)");
                    ((RelativeLayout) findViewById).setBackgroundColor(Color.parseColor(String.valueOf(string2)));
                    View findViewById2 = inflate.findViewById(R.id.toast_text);
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "layout.findViewById(R.id.toast_text)");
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

                } else if (resultState instanceof Result.Failure) {
                    // A failed request shows no toast
                }
            }
        }
        // Request parameters match API.branchId and API.currencyId, the same values hashed into
        // the token
        FuelJsonKt.responseJson(new RequestBuilder(requestContext).header(companion.getToken()).params(MapsKt.mapOf(new Pair<>("branchId", API.branchId), new Pair<>("currencyId", API.currencyId))), new RefreshToastCallback());
    }
}
