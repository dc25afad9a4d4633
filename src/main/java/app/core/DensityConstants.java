/*
 * Zero constant; loading the class also creates a Density with both scales 1.
 */
package app.core;

import androidx.compose.ui.unit.DensityKt;

public abstract class DensityConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        DensityKt.Density(1.0f, 1.0f);
    }
}
