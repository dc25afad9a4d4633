/*
 * Radio button that can tint its button with colors taken from the current theme. The constructor
 * wraps the context with a default style and applies an explicit buttonTint attribute when one is
 * present. It also reads whether theme colors are wanted. If they are and no tint list exists yet,
 * onAttachedToWindow builds one and applies it. setUseTint switches between that theme list and no
 * tint list, and the theme list is cached in tintList after it is first built.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

public class TintedRadioButton
extends AppCompatRadioButton {
    /**
     * Four state rows that pair by index with colors[0..3] in createTintList; the two must stay in
     * the same order.
     */
    public static final int[][] STATE_LIST = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
    public static final int DEFAULT_STYLE_RES = Styles.defaultRadioButton;
    public ColorStateList tintList;
    public boolean useTint;

    public TintedRadioButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.radioButtonStyle);
    }

    public TintedRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // The themed context is created before super runs, so the view and every attribute read
        // below see the default style.
        super(ThemeUtils.createThemedContext(context, attributeSet, defStyleAttr, DEFAULT_STYLE_RES), attributeSet, defStyleAttr);
        Context themedContext = this.getContext();
        TypedArray typedArray = TypedArrayHelper.obtainStyledAttributes(themedContext, attributeSet, StyleableAttrs.radioButton, defStyleAttr, DEFAULT_STYLE_RES);
        // An explicit buttonTint is applied at once, and it also keeps onAttachedToWindow from
        // replacing it with theme colors.
        if (typedArray.hasValue(StyleableAttrs.radioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, TintHelper.getTint(themedContext, typedArray, StyleableAttrs.radioButton_buttonTint));
        }
        this.useTint = typedArray.getBoolean(StyleableAttrs.radioButton_useThemeColors, false);
        // Recycled right after the last read; the array must not be used past this point.
        typedArray.recycle();
    }

    private ColorStateList createTintList() {
        // Built only once per view, so theme changes made after the first build are not picked up.
        if (this.tintList == null) {
            int activatedColor = ThemeColors.resolveColor(this, R.attr.colorControlActivated);
            int onSurfaceColor = ThemeColors.resolveColor(this, ColorAttrs.colorOnSurface);
            int surfaceColor = ThemeColors.resolveColor(this, ColorAttrs.colorSurface);
            int[][] states = TintedRadioButton.STATE_LIST;
            int[] colors = new int[states.length];
            // Each entry is built from surfaceColor, a second theme color and a fraction: 1.0 with
            // the activated color for the first row, 0.54 with onSurface for the second, and 0.38
            // for the last two rows.
            colors[0] = ThemeColors.blendColor(surfaceColor, activatedColor, 1.0f);
            colors[1] = ThemeColors.blendColor(surfaceColor, onSurfaceColor, 0.54f);
            colors[2] = ThemeColors.blendColor(surfaceColor, onSurfaceColor, 0.38f);
            colors[3] = ThemeColors.blendColor(surfaceColor, onSurfaceColor, 0.38f);
            this.tintList = new ColorStateList(states, colors);
        }
        return this.tintList;
    }

    public void setUseTint(boolean enabled) {
        this.useTint = enabled;
        if (enabled) {
            CompoundButtonCompat.setButtonTintList(this, this.createTintList());
            return;
        }
        // Disabling sets a null tint list, which also drops any buttonTint applied from XML.
        CompoundButtonCompat.setButtonTintList(this, null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Acts only when no tint list exists yet, so an explicit buttonTint set earlier wins over
        // the theme colors.
        if (this.useTint && CompoundButtonCompat.getButtonTintList(this) == null) {
            this.setUseTint(true);
        }
    }

}
