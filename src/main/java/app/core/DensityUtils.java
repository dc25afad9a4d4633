/*
 * Converts a value to pixels inside composition by multiplying it by the density from
 * LocalDensity.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class DensityUtils {

    public static final float toPx(float value, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(326783022, changed, -1, "com.example.feature.common.compose.toPx (ToPx.kt:7)");
        }

        // consume reads the density provided at this point in the composition; for example, 8 at
        // density 2.5 gives 20.
        float px = composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity() * value;

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return px;
    }
}
