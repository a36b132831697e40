/*
 * Hands menu05's full-screen container to MenuChromeClient, which puts it in place of the toolbar
 * while a custom view shows.
 */
package app.menu.web;

import android.view.View;

import com.SYNEREL.ui.sub_menu0.menu05Fragment;

public final class Menu05ChromeClient extends MenuChromeClient {
    public Menu05ChromeClient(menu05Fragment fragment, View toolbar) {
        super(fragment.binding.fullscreenContainer, toolbar);
    }
}
