/*
 * Passes menu05's proxy host, credentials and fragment unchanged to MenuWebViewClient and adds no
 * behaviour of its own.
 */
package app.menu.web;

import com.SYNEREL.ui.sub_menu0.menu05Fragment;

public final class Menu05WebViewClient extends MenuWebViewClient {
    public Menu05WebViewClient(Object proxyHost, Object username, Object password, menu05Fragment fragment) {
        super(proxyHost, username, password, fragment);
    }
}
