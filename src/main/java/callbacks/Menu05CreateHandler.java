/*
 * Hands ScreenUrlHandler menu05's WebView together with group 1 and entry 4, and adds nothing
 * else.
 */
package callbacks;

import com.SYNEREL.ui.sub_menu0.menu05Fragment;

import handlers.ScreenUrlHandler;

/** Loads the page of menu05, entry data.menu[1].menu[4]. */
public final class Menu05CreateHandler extends ScreenUrlHandler {
    public Menu05CreateHandler(menu05Fragment fragment) {
        super(fragment.binding.webView, 1, 4);
    }
}
