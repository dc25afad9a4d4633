/*
 * Builds a BoringLayout from text, paint, width, alignment, line spacing, precomputed metrics,
 * padding, ellipsizing and fallback line spacing, passing every argument through to the
 * constructor unchanged and in the same order.
 */
package app.core;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class LayoutFactory {
    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int wide, Layout.Alignment align,
            float spacingmult, float spacingadd, BoringLayout.Metrics metrics, boolean includepad,
            TextUtils.TruncateAt ellipsize, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        return new BoringLayout(text, paint, wide, align, spacingmult, spacingadd, metrics, includepad, ellipsize,
                ellipsizedWidth, useFallbackLineSpacing);
    }
}
