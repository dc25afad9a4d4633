/*
 * Builds a themed Context for a view. It reads a theme overlay attribute from the attributes and
 * default style, and wraps the context in a ContextThemeWrapper when that overlay is set and not
 * already applied. It then layers any extra overlay attributes and finally the view's own theme
 * attribute, so later styles override earlier ones.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeUtils {
    /**
     * Holds android:theme and the AppCompat theme attribute, in that order, which the indexes in
     * resolveThemeResId rely on.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] styleAttrs = {StyleAttrs.themeOverlay};

    public static int resolveThemeResId(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        // The TypedArray is recycled before returning, so it must not be read after this point.
        obtainStyledAttributes.recycle();
        // The platform attribute wins. For example, with android:theme unset (0) and the AppCompat
        // theme set to X, the result is X; if neither is set it is 0.
        return resourceId != 0 ? resourceId : resourceId2;
    }

    public static int[] getResourceIds(Context context, AttributeSet attrs, int[] attributes, int defStyleAttr, int defStyleRes) {
        // An empty attribute array returns an empty result without obtaining any TypedArray.
        int[] iArr = new int[attributes.length];
        if (attributes.length > 0) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, attributes, defStyleAttr, defStyleRes);
            for (int i = 0; i < attributes.length; i++) {
                // Attributes that are missing or not resources give 0.
                iArr[i] = obtainStyledAttributes.getResourceId(i, 0);
            }
            obtainStyledAttributes.recycle();
        }
        return iArr;
    }

    public static int getStyleResId(Context context, AttributeSet attributeSet, int i, int i2) {
        // Index 0 always exists here, because styleAttrs holds exactly one attribute.
        return getResourceIds(context, attributeSet, styleAttrs, i, i2)[0];
    }

    public static Context createThemedContext(Context context, AttributeSet attributeSet, int i, int i2) {
        // Same as applyThemeOverlays with no extra overlay attributes.
        return applyThemeOverlays(context, attributeSet, i, i2, new int[0]);
    }

    public static Context applyThemeOverlays(Context context, AttributeSet attributeSet, int i, int i2, int[] iArr) {
        int styleResId = getStyleResId(context, attributeSet, i, i2);
        // Skips wrapping when the context is already a wrapper around this exact overlay, which
        // avoids stacking the same theme twice.
        boolean z = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == styleResId;
        // With no overlay (0), or one already applied, the original context is returned and the
        // extra attributes and theme attribute are ignored.
        if (styleResId != 0 && !z) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, styleResId);
            // Extra overlays are read against the original context and applied in array order;
            // zero entries are skipped.
            for (int i3 : getResourceIds(context, attributeSet, iArr, i, i2)) {
                if (i3 != 0) {
                    contextThemeWrapper.getTheme().applyStyle(i3, true);
                }
            }
            // Applied last with force set to true, so the view's own theme overrides the overlays
            // above.
            int resolveThemeResId = resolveThemeResId(context, attributeSet);
            if (resolveThemeResId != 0) {
                contextThemeWrapper.getTheme().applyStyle(resolveThemeResId, true);
            }
            return contextThemeWrapper;
        }
        return context;
    }
}
