/*
 * Returns the NavController stored in a view's nav_controller_view_tag, unwrapping a WeakReference
 * if needed, or null when the tag holds neither.
 */
package navigation;

import android.view.View;

import androidx.navigation.NavController;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NavControllerLookup extends Lambda implements Function1 {
    /**
     * Shared instance; the lambda keeps no state.
     */
    public static final NavControllerLookup instance = new NavControllerLookup();

    public NavControllerLookup() {
        super(1);
    }

    // Reads the NavController stored in the view's tag, either directly or through a WeakReference
    @Override
    public final Object invoke(Object viewArg) {
        View view = (View) viewArg;
        Intrinsics.checkNotNullParameter(view, "it");
        Object tag = view.getTag(com.SYNEREL.R.id.nav_controller_view_tag);
        if (tag instanceof WeakReference) {
            // A cleared reference yields null, and casting null to NavController returns null.
            tag = ((WeakReference) tag).get();
        } else if (!(tag instanceof NavController)) {
            return null;
        }
        return (NavController) tag;
    }
}
