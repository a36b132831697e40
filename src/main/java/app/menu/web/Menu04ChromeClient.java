/*
 * Hands menu04's full-screen container to MenuChromeClient, which puts it in place of the toolbar
 * while a custom view shows.
 */
package app.menu.web;

import android.view.View;

import com.SYNEREL.ui.sub_menu0.menu04Fragment;

public final class Menu04ChromeClient extends MenuChromeClient {
    public Menu04ChromeClient(menu04Fragment fragment, View toolbar) {
        super(fragment.binding.fullscreenContainer, toolbar);
    }
}
