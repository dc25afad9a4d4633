/*
 * Declares a contract for an animated brush: map an animation value to another float, build a
 * Brush from a width and a long progress argument, and supply an infinite repeat spec; DEFAULT
 * points at an empty Constants2 singleton.
 */
package app.core;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.ui.graphics.Brush;

public interface AnimatedBrushSpec {
    Constants2 DEFAULT = Constants2.INSTANCE;

    float interpolate(float animationValue);

    Brush createBrush(float width, long progress);

    InfiniteRepeatableSpec createInfiniteSpec();

    final class Constants2 {
        public static final AnimatedBrushSpec.Constants2 INSTANCE;

        static {
            INSTANCE = new Constants2();
        }
    }
}
