/*
 * A radio button that can tint itself from Material theme colours. The constructor wraps the
 * context in the theme overlay and reads buttonTint and useMaterialThemeColors from the styled
 * attributes. If the flag is set and no tint exists when the view attaches to a window, it applies
 * a tint list. That list is built once from colorControlActivated, colorOnSurface and
 * colorSurface.
 */
package material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.SYNEREL.R;

import com.google.android.material.resources.MaterialResources;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.google.android.material.color.MaterialColors;


import com.google.android.material.internal.ThemeEnforcement;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Order matters, because a ColorStateList uses the first spec that matches. The four specs are
     * enabled checked, enabled unchecked, disabled checked and disabled unchecked, and the four
     * colours in getMaterialThemeColorsTintList line up with them.
     */
    public static final int[][] stateSpecs = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    /**
     * Null until first use, then built once and reused.
     */
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        // The overlay is applied before super, so getContext() below returns the themed context
        // used for attribute and colour lookups.
        super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet);
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // An explicit buttonTint set here is kept, because onAttachedToWindow applies theme
        // colours only when no tint list is present.
        if (attributes.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, attributes, R.styleable.MaterialRadioButton_buttonTint));
        }
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // The TypedArray must be recycled once its values are read.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int controlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int onSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int surface = MaterialColors.getColor(this, R.attr.colorSurface);
            // layer blends the second colour over surface at the given alpha. Checked enabled gets
            // the full activated colour, unchecked enabled gets onSurface at 54%, and both
            // disabled states get onSurface at 38%.
            this.materialTintList = new ColorStateList(stateSpecs, new int[]{MaterialColors.layer(surface, controlActivated, 1.0f), MaterialColors.layer(surface, onSurface, 0.54f), MaterialColors.layer(surface, onSurface, 0.38f), MaterialColors.layer(surface, onSurface, 0.38f)});
        }
        return this.materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the tint to null; it does not restore an earlier buttonTint.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
