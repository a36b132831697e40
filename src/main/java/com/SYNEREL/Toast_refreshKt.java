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

import pair.KeyValuePair;
import kotlin.Unit;

import maps.MapBuilder;

import functions.TriFunction;

import runtime.LambdaBase;
import runtime.NullChecks;

import dispatch.RequestExecutor;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;

import builders.RequestBuilder;

import com.github.kittinunf.fuel.json.FuelJson;

import util.ViewUtils;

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
        Request requestContext = ViewUtils.createContext(companion.getUrl());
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
                invoke((Request) context, (Response) payload, (Result) result);
                return Unit.INSTANCE;
            }

            public final void invoke(Request actionContext, Response actionPayload, Result<FuelJson, ? extends FuelError> resultState) {
                ArgChecks.requireArgs("<anonymous parameter 0>", actionContext, "<anonymous parameter 1>", actionPayload, "result", resultState);
                if (resultState instanceof Result.Success) {
                    JSONObject jsonObject = resultState.get().obj().optJSONObject("data");
                    // String.valueOf turns a null color into "null", which Color.parseColor
                    // rejects, so nothing is shown
                    Object string = jsonObject.optJSONObject("color").opt("toast_text");
                    Object string2 = jsonObject.optJSONObject("color").opt("toast_background");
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

                } else if (resultState instanceof Result.Failure) {
                    // A failed request shows no toast
                }
            }
        }
        // Request parameters match API.branchId and API.currencyId, the same values hashed into
        // the token
        RequestExecutor.execute(new RequestBuilder(requestContext).withToken(companion.getToken()).withParams(MapBuilder.of(new KeyValuePair<>("branchId", API.branchId), new KeyValuePair<>("currencyId", API.currencyId))), new RefreshToastCallback());
    }
}
