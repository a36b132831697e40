/*
 * Shows one web page, picked at random from a list the server returns, in a WebView. onCreateView
 * inflates the layout, builds binding and calls loadRandomUrl, which sends the branch 27 /
 * currency 1 request and loads one URL from the reply. onViewCreated then applies WebView
 * settings, installs UrlInterceptClient and sends the same request again, this time to
 * SlotResultHandler. UrlInterceptClient hands chat, mail, phone and social links to other apps.
 * onDestroyView leaves viewState non-null, so a later onCreateView keeps the existing binding and
 * WebView instead of inflating again.
 */
package com.SYNEREL.ui.slot;

import support.ArgChecks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import navigation.SlotBinding;

import com.SYNEREL.API;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import com.github.kittinunf.fuel.json.FuelJsonKt;

import handlers.SlotResultHandler;

import com.github.kittinunf.fuel.core.Request;

import analytics.AnalyticsHolder;

import builders.RequestBuilder;

import com.github.kittinunf.fuel.json.FuelJson;

import util.ViewUtils;

import com.github.kittinunf.result.Result;

import json.JsonArray;

import java.security.SecureRandom;

public final class slotFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public final int debounceDelayMs = 500;
    public long lastClickTime;
    /**
     * Built once in onCreateView and kept after the view is destroyed; every WebView access goes
     * through it, so it must be set before onViewCreated or loadRandomUrl's callback runs.
     */
    public SlotBinding binding;
    public FirebaseAnalytics firebaseAnalytics;


    /**
     * onActivityResult compares incoming request codes against this value to decide whether the
     * result belongs to filePathCallback.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 1;

    /**
     * Pending file chooser callback; onActivityResult answers it once and then sets it back to
     * null.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Null until the first onDestroyView; after that, a non-null value tells onCreateView to reuse
     * binding. The Bundle's contents are never read.
     */
    public Bundle viewState;

    /**
     * Decides, for each navigation, whether the WebView loads the URL itself or passes it to
     * another app.
     */
    public final class UrlInterceptClient extends WebViewClient {

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            String url = uri.toString();

            // 🟢 เปิด externally สำหรับ schemes เฉพาะ
            if (url.startsWith("whatsapp:")
                    || isSocialLink(uri)
                    || url.startsWith("mailto:")
                    || url.startsWith("tel:")
                    || url.startsWith("tg:")) {

                // The URL is parsed again from its string form and sent as a VIEW intent, so the
                // system chooses which app opens it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app on the device opens the link, so the page stays as it is
                }
                // True is returned even when no app was found, so these links never load inside
                // the WebView.
                return true; // 🟢 บอก WebView ว่าบ้านนอกได้ handle link นี้แล้ว
            }

            // Every other URL, including ordinary web pages, stays in the WebView.
            return false; // 🔴 ปล่อย WebView โหลดต่อปกติ
        }

        /**
         * For http and https the host is tested: a substring match for facebook, so "m.facebook.com"
         * counts, and line.me with its subdomains. Other schemes are tested by substring on the scheme itself.
         */
        private boolean isSocialLink(Uri uri) {
            // A URI with no scheme, such as a bare relative path, is never treated as a social
            // link.
            String scheme = uri.getScheme();
            if (scheme == null) {
                return false;
            }
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                String host = uri.getHost();
                return host != null && (host.contains("facebook") || host.equals("line.me") || host.endsWith(".line.me"));
            }
            // For non-web schemes only the scheme text is checked, so a line: URI gives true.
            return scheme.contains("facebook") || scheme.contains("line");
        }
    }

    /**
     * Returns as soon as the request is queued; the lambda below picks the URL and loads it when
     * the reply arrives.
     */
    public final void loadRandomUrl() {
        API.Companion api = API.Companion;
        Request request = ViewUtils.createRequest(api.getUrl());
        // The API token goes in as a header, and branchId 27 and currencyId 1 go in as parameters.
        // This is the same pair that onViewCreated sends.
        FuelJsonKt.responseJson(new RequestBuilder(request).header(api.getToken())
                        .params(MapsKt.mapOf(new Pair<>("branchId", "27"), new Pair<>("currencyId", "1"))),
                (requestArg, responseArg, resultArg) -> {
                    Result result = (Result) resultArg;
                    if (result instanceof Result.Success) {
                        // Walks data, then element 0 of menu, then its menu array, and takes the
                        // url array of that array's first object.
                        JsonArray urls = ArgChecks.jsonArray((FuelJson) result.get(), "data", "menu", 0, "menu").getObject(0).array("url");
                        // nextInt(n) returns a value from 0 to n-1, so with three URLs the index
                        // is 0, 1 or 2; an empty url array makes nextInt throw
                        // IllegalArgumentException.
                        int index = new SecureRandom().nextInt(urls.size());
                        Object value = urls.get(index);
                        // If the chosen entry is not a string, the error from JsonArray.wrongType
                        // is thrown and nothing is loaded.
                        if (!(value instanceof String)) {
                            throw JsonArray.wrongType(index, "String");
                        }
                        String randomUrl = (String) value;
                        // Clearing history before the load drops pages kept from earlier loads in
                        // this reused WebView.
                        binding.webView.clearHistory();

                        // Load random URL
                        binding.webView.loadUrl(randomUrl);
                    } else if (result instanceof Result.Failure) {

                        // A failed request (no connection, an error status) leaves the WebView blank
                    }
                    // The callback is a Kotlin function type returning Unit, so the Java lambda
                    // must return Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
    }


    /**
     * Runs after every onCreateView, including the reuse path, so these settings and the second
     * request are applied again each time the view is recreated.
     */
    @SuppressLint({"SetJavaScriptEnabled", "RequiresFeature"})
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        firebaseAnalytics = AnalyticsHolder.get();
        // Prepends a fixed token to whatever user agent string the WebView reports at this point.
        binding.webView.getSettings().setUserAgentString("ANDROID_MOBILE_USER_AGENT " + binding.webView.getSettings().getUserAgentString());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSupportZoom(false);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        // LOAD_NO_CACHE makes every load fetch from the network instead of the HTTP cache.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setAllowContentAccess(true);

        // Wide viewport together with overview mode lays a page out at its declared width and
        // scales it down to fit the screen.
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);

        binding.webView.setWebViewClient(new UrlInterceptClient());

        API.Companion api = API.Companion;
        Request request = ViewUtils.createRequest(api.getUrl());
        // The second copy of the request; its result goes to SlotResultHandler, which receives
        // this fragment.
        FuelJsonKt.responseJson(new RequestBuilder(request).header(api.getToken())
                        .params(MapsKt.mapOf(new Pair<>("branchId", "27"), new Pair<>("currencyId", "1"))),
                new SlotResultHandler(this));


    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Replacing viewState with an empty Bundle is what marks the view as already built;
        // binding and its WebView stay referenced for the next onCreateView.
        viewState = new Bundle();    // Save to View state
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the view is inflated and loaded only once per fragment instance
        if (viewState == null) {
            View view = inflater.inflate(com.SYNEREL.R.layout.fragment_slot, container, false);
            // missingId always holds the id currently being looked up, so the exception names the
            // first view that was not found.
            int missingId = com.SYNEREL.R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(view, com.SYNEREL.R.id.progressBar);
            WebView webView = null;
            // The WebView is looked up only when the progress bar exists; otherwise webView stays
            // null and the progress bar's id is reported.
            if (progressBar != null) {
                missingId = com.SYNEREL.R.id.webView;
                webView = (WebView) ViewUtils.findChildViewById(view, com.SYNEREL.R.id.webView);
            }
            if (webView == null) {
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            binding = new SlotBinding((RelativeLayout) view, progressBar, webView, 1);
            // The request goes out here, before onViewCreated has configured the WebView or
            // installed the intercepting client.
            loadRandomUrl();
        }

        // On the reuse path this returns the root kept from the first inflation.
        return binding.root;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results with another request code, or with no pending callback, are passed on to
        // Fragment unchanged.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, intent);
            return;
        }

        Uri[] result = null;
        // A cancelled chooser, or an intent with no data string, leaves result null, which tells
        // the callback that no file was chosen.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            if (dataString != null) {
                result = new Uri[] { Uri.parse(dataString) };
            }
        }
        filePathCallback.onReceiveValue(result);
        // Cleared after answering, so a later result with the same code falls through to Fragment
        // instead of reaching a callback that was already used.
        filePathCallback = null;
    }

}
