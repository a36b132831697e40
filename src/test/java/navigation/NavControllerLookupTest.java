/*
 * Robolectric test that NavControllerLookup.instance finds a view's NavController under the
 * nav_controller_view_tag tag, whether it is held directly or through a WeakReference, and gives
 * null while the tag is unset.
 */
package navigation;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.navigation.NavController;

import com.SYNEREL.R;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavControllerLookupTest {
    @Test
    public void findsTheControllerHeldDirectlyOrThroughAWeakReference() {
        View view = new View(RuntimeEnvironment.getApplication());
        NavController controller = new NavController(view.getContext());
        assertNull(NavControllerLookup.instance.invoke(view));
        view.setTag(R.id.nav_controller_view_tag, controller);
        assertSame(controller, NavControllerLookup.instance.invoke(view));
        view.setTag(R.id.nav_controller_view_tag, new WeakReference<>(controller));
        // The local controller keeps the referent strongly reachable, so the weak reference cannot
        // be cleared before the lookup.
        assertSame(controller, NavControllerLookup.instance.invoke(view));
    }
}
