/*
 * Gives composable code one entry point to the current theme values. Each getter reads its value
 * from a composition local through the passed Composer. This means the getters only work while a
 * composition is running. Each getter wraps the read in a trace section only when Compose tracing
 * is active, so an untraced build pays just the two isTraceInProgress checks.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AppTheme {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * The class holds no state, so this single instance is enough and each value comes from the
     * composition at call time.
     */
    public static final AppTheme INSTANCE = new AppTheme();

    /**
     * The int argument is the caller's changed-flags mask, and it is forwarded to the trace event
     * unchanged.
     */
    public final Colors getColors(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(497268918, i, -1, "com.sytevel.core.ui.design_system.theme.LolaTheme.<get-colors> (LolaTheme.kt:17)");
        }
        // The cast assumes the provider of this local holds a Colors. Any other value type fails
        // here with ClassCastException.
        Colors colors2 = (Colors) composer.consume(ColorsKt.getLocalColors());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colors2;
    }

    /**
     * Follows the same read pattern as getColors, but for the shape local, with the same cast rule
     * on its value type.
     */
    public final RoundedShapes getShapes(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1707037143, i, -1, "com.sytevel.core.ui.design_system.theme.LolaTheme.<get-shapes> (LolaTheme.kt:27)");
        }
        RoundedShapes roundedShapes = (RoundedShapes) composer.consume(ShapeKtKt.getLocalShape());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return roundedShapes;
    }

    /**
     * Follows the same read pattern as getColors, but for the typography local.
     */
    public final Typography getTypography(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1746676343, i, -1, "com.sytevel.core.ui.design_system.theme.LolaTheme.<get-typography> (LolaTheme.kt:22)");
        }
        Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return typography;
    }
}
