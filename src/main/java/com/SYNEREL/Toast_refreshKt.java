/*
 * Shows a custom toast whose colours come from the server. It inflates the toast layout and
 * requests the settings with the token header and the branch and currency parameters. On success
 * the callback colours the background and the text, sets the message, shows the toast near the
 * bottom, and cancels it after 650 ms. If the request fails, no toast appears, so every toast
 * waits on a network round trip.
 */
package com.SYNEREL;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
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

/**
 * Holds showCustomToast as a static function whose first parameter is the receiving Toast.
 */
public final class Toast_refreshKt {
    /**
     * CutPasteId is silenced because toast_text is looked up twice in the same layout.
     */
    @SuppressLint("CutPasteId")
    public static final void showCustomToast(Toast toast, String message, Activity activity) {
        Intrinsics.checkNotNullParameter(toast, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // If the activity has a toast_container view, it is passed as root: the inflater attaches
        // the layout there and returns that root. If the view is absent, the inflated layout
        // itself is returned. In both cases the findViewById calls below can reach the toast
        // views.
        View layout = activity.getLayoutInflater().inflate(R.layout.toast_refresh, (ViewGroup) activity.findViewById(R.id.toast_container));
        // Uses the same URL, header and parameters as the splash screen's request, so both read
        // the same settings object.
        Request request = ViewUtils.createRequest(API.Companion.getUrl());
        // Colors the toast from the server's settings, shows it and cancels it shortly after
        final class RefreshToastCallback extends Lambda implements Function3 {
            /**
             * Arity 3: the request, the response and the result.
             */
            RefreshToastCallback() {
                super(3);
            }

            private void cancelToast(Toast shownToast) {
                Intrinsics.checkNotNullParameter(shownToast, "$this_showCustomToast");
                shownToast.cancel();
            }

            /**
             * Untyped Function3 entry point. It casts the arguments to the typed overload and
             * returns Unit.
             */
            @Override
            public Object invoke(Object requestArg, Object responseArg, Object resultArg) {
                invoke((Request) requestArg, (Response) responseArg, (Result) resultArg);
                return Unit.INSTANCE;
            }

            public final void invoke(Request request, Response response, Result<FuelJson, ? extends FuelError> result) {
                ArgChecks.checkParameters("<anonymous parameter 0>", request, "<anonymous parameter 1>", response, "result", result);
                if (result instanceof Result.Success) {
                    // The body must contain data.color.toast_text and data.color.toast_background,
                    // each as colour text that Color.parseColor accepts, such as "#FFFFFF".
                    JSONObject data = result.get().obj().optJSONObject("data");
                    Object textColor = data.optJSONObject("color").opt("toast_text");
                    Object backgroundColor = data.optJSONObject("color").opt("toast_background");
                    View parent = layout.findViewById(R.id.button_click_parent);
                    Intrinsics.checkNotNullExpressionValue(parent, "layout.findViewById(R.id.button_click_parent)");
                    ((RelativeLayout) parent).setBackgroundColor(Color.parseColor(String.valueOf(backgroundColor)));
                    View text = layout.findViewById(R.id.toast_text);
                    Intrinsics.checkNotNullExpressionValue(text, "layout.findViewById(R.id.toast_text)");
                    ((TextView) text).setTextColor(Color.parseColor(String.valueOf(textColor)));
                    ((TextView) layout.findViewById(R.id.toast_text)).setText(message);
                    // At the bottom, with the toast raised 100 px from the edge
                    toast.setGravity(Gravity.BOTTOM, 0, 100);
                    // Short, and the cancel below ends it after 650 ms
                    toast.setDuration(Toast.LENGTH_SHORT);
                    // Replaces the default toast view with the inflated custom layout.
                    toast.setView(layout);
                    toast.show();
                    // Runs on the main looper. Toast and layout are captured per call, so each
                    // call cancels only its own toast.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        cancelToast(toast);
                                }, 650);

                } else if (result instanceof Result.Failure) {
                    // A failed request shows no toast
                }
            }
        }
        // responseJson runs the request and parses the body before calling back. The toast
        // therefore appears only once the response arrives, not when this method returns.
        FuelJsonKt.responseJson(new RequestBuilder(request).header(API.Companion.getToken()).params(MapsKt.mapOf(new Pair<>("branchId", API.branchId), new Pair<>("currencyId", API.currencyId))), new RefreshToastCallback());
    }
}
