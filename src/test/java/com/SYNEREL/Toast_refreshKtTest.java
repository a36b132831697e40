/*
 * Checks showCustomToast. With the stub server answering, the toast shows the message in the
 * expected colours, gravity and offset, and it is cancelled after a fixed time. With the request
 * refused, no toast is shown.
 */
package com.SYNEREL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Toast_refreshKtTest {
    @Test
    public void showsTheMessageInTheSettingsColoursAndCancelsIt() throws InterruptedException {
        // MainActivity is built directly, and no splash screen runs first.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toast toast = new Toast(activity);
        Toast_refreshKt.showCustomToast(toast, "Page refreshed", activity);
        // The toast appears only after a reply comes back, so the test waits for it to become the
        // latest toast.
        Running.until(() -> ShadowToast.getLatestToast() == toast);

        View view = toast.getView();
        TextView text = view.findViewById(R.id.toast_text);
        assertEquals("Page refreshed", text.getText().toString());
        assertEquals(Color.parseColor("#FFFFFF"), text.getCurrentTextColor());
        assertEquals(Color.parseColor("#37474F"), ((ColorDrawable) view.findViewById(R.id.button_click_parent).getBackground()).getColor());
        assertEquals(Gravity.BOTTOM, toast.getGravity());
        assertEquals(100, toast.getYOffset());

        // The looper clock does not move while until idles. So 649 ms and then 1 ms more place the
        // cancel exactly 650 ms of looper time after the wait ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(649));
        assertFalse(shadowOf(toast).isCancelled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(shadowOf(toast).isCancelled());
    }

    @Test
    public void aRefusedRequestShowsNoToast() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toast toast = new Toast(activity);
        // One refusal is counted: the toast's single request.
        Running.refused(1, () -> {
            Toast_refreshKt.showCustomToast(toast, "Page refreshed", activity);
            return null;
        });
        assertNull(ShadowToast.getLatestToast());
    }
}
