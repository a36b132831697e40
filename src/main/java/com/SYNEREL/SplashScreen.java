/*
 * Shows a splash screen styled by the server. On create it sends a request to the API base URL
 * with the token header and the branch and currency parameters. On success the callback paints the
 * status and navigation bars, loads the splash image, and opens MainActivity after 2.5 seconds. A
 * failed request opens MainActivity at once. In both cases the splash activity finishes, so it
 * drops off the back stack.
 */
package com.SYNEREL;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import support.ArgChecks;

import com.github.kittinunf.result.Result;

import org.json.JSONObject;

import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;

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
 * Silences the lint check against a hand-made splash activity for this class.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashScreen extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // FLAG_FULLSCREEN is passed as both flag and mask
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Request request = ViewUtils.createRequest(API.Companion.getUrl());
        // Applies the server's splash image and bar colors, then opens MainActivity
        final class SplashSettingsCallback extends Lambda implements Function3 {
            /**
             * Arity 3 tells Lambda that this callback takes the request, the response and the
             * result.
             */
            SplashSettingsCallback() {
                super(3);
            }

            /**
             * Finishing right after starting MainActivity removes the splash, so pressing Back in
             * MainActivity does not return here.
             */
            private void openMainActivity(SplashScreen splashScreen) {
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
                splashScreen.finish();
            }

            /**
             * Bridge called through Function3 with untyped arguments. It casts them to the typed
             * overload and returns Unit, as a Kotlin function value must.
             */
            @Override
            public Object invoke(Object requestArg, Object responseArg, Object resultArg) {
                invoke((Request) requestArg, (Response) responseArg, (Result) resultArg);
                return Unit.INSTANCE;
            }

            public final void invoke(Request request, Response response, Result<FuelJson, ? extends FuelError> result) {
                ArgChecks.checkParameters("<anonymous parameter 0>", request, "<anonymous parameter 1>", response, "result", result);
                if (result instanceof Result.Success) {
                    // The body must contain data.image.splashscreen, data.color.status_bar and
                    // data.color.bottom_navigation_bar. The colours must be text that
                    // Color.parseColor accepts, such as "#1A2B3C".
                    JSONObject body = result.get().obj();
                    JSONObject data = body.optJSONObject("data");
                    Object splashImage = data.optJSONObject("image").opt("splashscreen");
                    Object navigationBarColor = data.optJSONObject("color").opt("bottom_navigation_bar");
                    Object statusBarColor = data.optJSONObject("color").opt("status_bar");
                    SplashScreen.this.getWindow().setNavigationBarColor(Color.parseColor(String.valueOf(navigationBarColor)));
                    SplashScreen.this.getWindow().setStatusBarColor(Color.parseColor(String.valueOf(statusBarColor)));
                    View imageView = SplashScreen.this.findViewById(R.id.SplashScreenImage);
                    Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(R.id.SplashScreenImage)");
                    // Glide loads whatever opt returned for the splash image into the view
                    // asynchronously.
                    Glide.with(SplashScreen.this).load(splashImage).into((ImageView) imageView);
                    // Posted to the main looper with a 2500 ms delay, so the styled splash stays
                    // visible before MainActivity opens.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        openMainActivity(SplashScreen.this);
                                }, 2500);

                } else if (result instanceof Result.Failure) {
                    // Without the settings, MainActivity opens at once with the default bar colours
                    openMainActivity(SplashScreen.this);
                }
            }
        }
        // Sends the token as a header, with branchId=27 and currencyId=1 as parameters.
        // responseJson parses the body as JSON and passes the outcome to the callback.
        FuelJsonKt.responseJson(new RequestBuilder(request).header(API.Companion.getToken()).params(MapsKt.mapOf(new Pair<>("branchId", API.branchId), new Pair<>("currencyId", API.currencyId))), new SplashSettingsCallback());
    }
}
