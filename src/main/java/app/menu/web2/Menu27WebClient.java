package app.menu.web2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.SYNEREL.ui.sub_menu2.menu27Fragment;
import support.ArgChecks;
import text.StringPrefix;
import text.StringSearch;

public final class Menu27WebClient extends WebViewClient {
    public final Object username;
    public final Object password;
    public final menu27Fragment fragment;

    public Menu27WebClient(Object username, Object password, menu27Fragment fragment) {
        this.username = username;
        this.password = password;
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        ArgChecks.checkFourNotNull("view", view, "handler", handler, "host", host, "realm", realm);
        handler.proceed(String.valueOf(username), String.valueOf(password));
    }

    // Messaging, social, mail and phone links are handed to an external app.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = ArgChecks.requestUrl(request, "request!!.url.toString()");
        if (StringPrefix.startsWith(url, "whatsapp:") || StringSearch.contains(url, "facebook") || StringSearch.contains(url, "line")
                || StringPrefix.startsWith(url, "mailto:") || StringPrefix.startsWith(url, "tel:") || StringPrefix.startsWith(url, "tg:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            fragment.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }
}
