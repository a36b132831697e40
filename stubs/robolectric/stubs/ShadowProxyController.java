/*
 * Stand-in for the device's WebView proxy support, which Robolectric lacks (there ProxyController.getInstance()
 * throws): a shadow, named in robolectric.properties, whose ProxyController keeps the override in force.
 */
package stubs;

import androidx.webkit.ProxyConfig;
import androidx.webkit.ProxyController;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = ProxyController.class, isInAndroidSdk = false)
public class ShadowProxyController {
    /** The override in force; null when none is or it was cleared. */
    public static ProxyConfig override;

    private static final ProxyController DEVICE = new ProxyController() {
        @Override
        public void setProxyOverride(ProxyConfig proxyConfig, Executor executor, Runnable listener) {
            // Only records the config and routes no traffic, whereas the real controller applies
            // it to the app's WebViews.
            override = proxyConfig;
            executor.execute(listener);
        }

        @Override
        public void clearProxyOverride(Executor executor, Runnable listener) {
            override = null;
            executor.execute(listener);
        }
    };

    @Implementation
    protected static ProxyController getInstance() {
        return DEVICE;
    }
}
