package app.menu.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.SYNEREL.ui.sub_menu0.menu04Fragment;
import support.ArgChecks;

public final class Menu04WebViewClient extends WebViewClient {

    public final Object proxyHost;
    public final Object username;
    public final Object password;
    public final menu04Fragment fragment;

    public Menu04WebViewClient(Object proxyHost, Object username, Object password, menu04Fragment menu04Fragment) {
        this.proxyHost = proxyHost;
        this.username = username;
        this.password = password;
        this.fragment = menu04Fragment;
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        ArgChecks.checkParameters("view", webView, "handler", httpAuthHandler, "host", str, "realm", str2);
        // The credentials are the proxy's: any other host that asks is refused
        if (!String.valueOf(this.proxyHost).equals(str)) {
            httpAuthHandler.cancel();
            return;
        }
        httpAuthHandler.proceed(String.valueOf(this.username), String.valueOf(this.password));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String obj = ArgChecks.requestUrl(webResourceRequest, "request!!.url.toString()");
        boolean startsWithAt0_ = obj.startsWith("whatsapp:");

        if (!startsWithAt0_) {
            boolean containsAt0 = obj.contains("facebook.com");

            if (!containsAt0) {
                boolean containsAt03 = obj.contains("line.me") || obj.startsWith("line:");

                if (!containsAt03) {
                    boolean startsWithAt02 = obj.startsWith("mailto:");

                    if (!startsWithAt02) {
                        boolean startsWithAt03 = obj.startsWith("tel:");

                        if (!startsWithAt03) {
                            boolean startsWithAt04 = obj.startsWith("tg:");

                            if (!startsWithAt04) {
                                return false;
                            }
                        }
                    }
                }
            }
        }

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(obj));

        try {
            this.fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device opens the link, so the page stays as it is
        }
        return true;
    }

}
