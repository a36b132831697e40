package com.SYNEREL;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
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

@SuppressLint("CustomSplashScreen")
public final class SplashScreen extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_screen);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, passed as both flag and mask
        getWindow().setFlags(1024, 1024);
        API.Companion companion = API.Companion;
        Request requestContext = ViewUtils.createRequest(companion.getUrl());
        // Applies the server's splash image and bar colors, then opens MainActivity
        final class SplashSettingsCallback extends Lambda implements Function3 {
            SplashSettingsCallback() {
                super(3);
            }

            private void openMainActivity(SplashScreen splashScreen) {
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
                // finish() keeps the splash screen out of the back stack
                splashScreen.finish();
            }

            @Override
            public Object invoke(Object context, Object payload, Object result) {
                invoke((Request) context, (Response) payload, (Result) result);
                return Unit.INSTANCE;
            }

            public final void invoke(Request actionContext, Response actionPayload, Result<FuelJson, ? extends FuelError> resultState) {
                ArgChecks.checkParameters("<anonymous parameter 0>", actionContext, "<anonymous parameter 1>", actionPayload, "result", resultState);
                // A result that is neither Success nor Failure does nothing and leaves the splash
                // screen open
                if (resultState instanceof Result.Success) {
                    JSONObject body = resultState.get().obj();
                    // String.valueOf turns a null color into "null", which Color.parseColor
                    // rejects with IllegalArgumentException
                    JSONObject jsonObject = body.optJSONObject("data");
                    Object string2 = jsonObject.optJSONObject("image").opt("splashscreen");
                    Object string3 = jsonObject.optJSONObject("color").opt("bottom_navigation_bar");
                    Object string4 = jsonObject.optJSONObject("color").opt("status_bar");
                    // Colors are applied before the image load and the delayed start, so a bad
                    // color stops both
                    SplashScreen.this.getWindow().setNavigationBarColor(Color.parseColor(String.valueOf(string3)));
                    SplashScreen.this.getWindow().setStatusBarColor(Color.parseColor(String.valueOf(string4)));
                    View findViewById = SplashScreen.this.findViewById(R.id.SplashScreenImage);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.SplashScreenImage)");
                    Glide.with(SplashScreen.this).load(string2).into((ImageView) findViewById);
                    // The 2500 ms delay starts when loading is requested, not when the image
                    // appears
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        openMainActivity(SplashScreen.this);
                                }, 2500);

                } else if (resultState instanceof Result.Failure) {
                    // Without the settings, MainActivity opens at once with the default bar colours
                    openMainActivity(SplashScreen.this);
                }
            }
        }
        // Sends the same branchId and currencyId that are hashed into the token
        FuelJsonKt.responseJson(new RequestBuilder(requestContext).header(companion.getToken()).params(MapsKt.mapOf(new Pair<>("branchId", API.branchId), new Pair<>("currencyId", API.currencyId))), new SplashSettingsCallback());
    }
}
