package app.menu.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.SYNEREL.ui.sub_menu0.menu07Fragment;
import util.ArgChecks;

public final class MenuWebViewClient extends WebViewClient {
    public final Object username;
    public final Object password;
    public final menu07Fragment fragment;

    public MenuWebViewClient(Object username, Object password, menu07Fragment fragment) {
        this.username = username;
        this.password = password;
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        ArgChecks.checkFourParameters(
                "view", view,
                "handler", handler,
                "host", host,
                "realm", realm
        );
        handler.proceed(String.valueOf(username), String.valueOf(password));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String url = ArgChecks.requestUrl(webResourceRequest, "request!!.url.toString()");
        // Messenger, mail and phone links are handed to external apps.
        if (
                t7.f_2.L(url, "whatsapp:")
                        || t7.h_2.M(url, "facebook")
                        || t7.h_2.M(url, "line")
                        || t7.f_2.L(url, "mailto:")
                        || t7.f_2.L(url, "tel:")
                        || t7.f_2.L(url, "tg:")
        ) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            fragment.P(intent);
            return true;
        }
        return false;
    }
}
