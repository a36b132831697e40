/*
 * Hands ScreenUrlHandler menu06's WebView together with group 1 and entry 5, and adds nothing
 * else.
 */
package callbacks;

import com.SYNEREL.ui.sub_menu0.menu06Fragment;

import handlers.ScreenUrlHandler;

/** Loads the page of menu06, entry data.menu[1].menu[5]. */
public final class Menu06CreateHandler extends ScreenUrlHandler {
    public Menu06CreateHandler(menu06Fragment fragment) {
        super(fragment.binding.webView, 1, 5);
    }
}
