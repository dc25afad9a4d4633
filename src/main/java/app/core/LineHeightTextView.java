/*
 * Extends the AppCompat text view so that a line height can come from styled attributes or from a
 * text appearance. At construction it checks a theme flag that defaults to true. If the view's own
 * attributes give no line height, it looks up the referenced text appearance and applies that
 * appearance's line height. A later setTextAppearance call repeats the appearance step while the
 * flag is on, and each lookup recycles its TypedArray before returning.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        // Delegates to the three-argument constructor with a fixed default style attribute value.
        this(context, attributeSet, 16842884);
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
        // The context is wrapped by ThemeUtils before super runs, and readLineHeight then reads
        // through getContext, which returns that wrapped context.
        super(ThemeUtils.createThemedContext(context, attributeSet, i, 0), attributeSet, i);
        readLineHeight(attributeSet, i, 0);
    }

    public static boolean isLineHeightEnabled(Context context) {
        return ThemeUtils2.getThemeBoolean(context, AttrIds.lineHeightEnabled, true);
    }

    public static int resolveLineHeightAttr(Resources.Theme theme, AttributeSet attributeSet, int i, int i2) {
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, StyleableIds.LineHeightTextView, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(StyleableIds.LineHeightTextView_textAppearance, -1);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    // Returns the first non-negative dimension found among the given attribute indices, or -1.
    public static int getFirstResourceId(Context context, TypedArray typedArray, int... indices) {
        // The loop stops at the first index that gives zero or more: with indices a and b, a
        // missing (-1) and b = 24 gives 24, while a = 0 is kept and b is never read.
        int i = -1;
        for (int index : indices) {
            if (i >= 0) {
                break;
            }
            i = ResourceUtils.getDimensionPixelSize(context, typedArray, index, -1);
        }
        return i;
    }

    public static boolean hasLineHeightAttr(Context context, Resources.Theme theme, AttributeSet attributeSet, int i, int i2) {
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, StyleableIds.LineHeightTextView, i, i2);
        int firstResourceId = getFirstResourceId(context, obtainStyledAttributes, StyleableIds.LineHeightTextView_lineHeight, StyleableIds.LineHeightTextView_lineHeightFallback);
        obtainStyledAttributes.recycle();
        // Only -1 counts as absent, so a declared line height of 0 still blocks the text
        // appearance fallback.
        return firstResourceId != -1;
    }

    public final void applyLineHeight(Resources.Theme theme, int i) {
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(i, StyleableIds.TextAppearance);
        int firstResourceId = getFirstResourceId(getContext(), obtainStyledAttributes, StyleableIds.TextAppearance_lineHeight, StyleableIds.TextAppearance_lineHeightFallback);
        obtainStyledAttributes.recycle();
        // A result of zero is applied; only negative results are skipped.
        if (firstResourceId >= 0) {
            setLineHeight(firstResourceId);
        }
    }

    public final void readLineHeight(AttributeSet attributeSet, int i, int i2) {
        Context context = getContext();
        if (isLineHeightEnabled(context)) {
            Resources.Theme theme = context.getTheme();
            // Attributes set directly on the view win, and the text appearance is read only when
            // neither line height attribute resolves.
            if (!hasLineHeightAttr(context, theme, attributeSet, i, i2)) {
                int resolveLineHeightAttr = resolveLineHeightAttr(theme, attributeSet, i, i2);
                if (resolveLineHeightAttr != -1) {
                    applyLineHeight(theme, resolveLineHeightAttr);
                }
            }
        }
    }

    @Override // androidx.appcompat.widget.AppCompatTextView, android.widget.TextView
    public void setTextAppearance(Context context, int i) {
        // super runs first, so the appearance's other attributes are applied before its line
        // height; the flag is read from the passed context.
        super.setTextAppearance(context, i);
        if (isLineHeightEnabled(context)) {
            applyLineHeight(context.getTheme(), i);
        }
    }
}
