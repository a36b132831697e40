package app.menu.web2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.SYNEREL.ui.sub_menu2.menu22Fragment;
import support.ArgChecks;

public final class Menu22WebViewClient extends WebViewClient {
    public final Object username;
    public final Object password;
    public final menu22Fragment fragment;

    public Menu22WebViewClient(Object username, Object password, menu22Fragment fragment) {
        this.username = username;
        this.password = password;
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        handler.proceed(String.valueOf(username), String.valueOf(password));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = ArgChecks.urlString(request, "request!!.url.toString()");

        // Chat, social, mail and phone links are handed to external apps
        if (url.startsWith("whatsapp:") || url.contains("facebook") || url.contains("line") ||
                url.startsWith("mailto:") || url.startsWith("tel:") || url.startsWith("tg:")) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            fragment.startActivity(intent);
            return true;
        }
        return false;
    }
}
