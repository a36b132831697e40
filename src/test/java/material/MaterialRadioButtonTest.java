/*
 * Robolectric tests of the button tint that MaterialRadioButton derives from MainActivity's theme
 * when useMaterialThemeColors is on. attached() builds the button from a synthetic attribute set
 * inside the activity, and themeColor() resolves the theme colors from which the expected tints
 * are computed.
 */
package material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.CompoundButtonCompat;

import com.SYNEREL.MainActivity;
import com.SYNEREL.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialRadioButtonTest {
    /**
     * These state sets are passed to getColorForState, whose second argument, 0, is returned when
     * no state matches.
     */
    private static final int[] CHECKED = {android.R.attr.state_enabled, android.R.attr.state_checked};
    private static final int[] UNCHECKED = {android.R.attr.state_enabled};

    private Activity activity;

    @Before
    public void inTheAppTheme() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void themeColorsTintTheCheckedAndUncheckedStates() {
        MaterialRadioButton button = attached(Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true").build());
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(button);
        int surface = themeColor(R.attr.colorSurface);
        // The checked tint must be colorControlActivated composited over colorSurface.
        assertEquals(ColorUtils.compositeColors(themeColor(R.attr.colorControlActivated), surface), tint.getColorForState(CHECKED, 0));
        // 0.54 × 255 = 137.7, which rounds to an alpha of 138 applied to colorOnSurface.
        int onSurface54 = ColorUtils.setAlphaComponent(themeColor(R.attr.colorOnSurface), Math.round(0.54f * 255));
        assertEquals(ColorUtils.compositeColors(onSurface54, surface), tint.getColorForState(UNCHECKED, 0));

        button.setUseMaterialThemeColors(false);
        // Turning the flag off must remove the tint entirely.
        assertNull(CompoundButtonCompat.getButtonTintList(button));
    }

    @Test
    public void tintGivenInXmlStays() {
        MaterialRadioButton button = attached(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true").addAttribute(R.attr.buttonTint, "#FF0000").build());
        // A buttonTint given in the attributes must win over the theme colors.
        assertEquals(Color.RED, CompoundButtonCompat.getButtonTintList(button).getDefaultColor());
    }

    private MaterialRadioButton attached(AttributeSet attributes) {
        MaterialRadioButton button = new MaterialRadioButton(activity, attributes);
        activity.setContentView(button);
        return button;
    }

    private int themeColor(int attr) {
        TypedValue value = new TypedValue();
        // The third argument follows references, and value.data is read as the color itself, which
        // holds only when the attribute resolves to a color value.
        activity.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
