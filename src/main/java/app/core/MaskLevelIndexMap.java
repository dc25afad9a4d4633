/*
 * Builds, once at class load, a table from MaskLevel ordinals to the case numbers 1 for LIGHT, 2
 * for MEDIUM and 3 for CONSERVATIVE. A switch over a MaskLevel can index the table by ordinal and
 * branch on the number it finds.
 */
package app.core;

import com.amplitude.android.sessionreplay.config.MaskLevel;

public abstract class MaskLevelIndexMap {
    // Switch table mapping MaskLevel ordinals to case numbers.
    public static final int[] $SwitchMap$com$amplitude$android$sessionreplay$config$MaskLevel;

    static {
        // Sized to the enum at run time; any ordinal not set below stays 0 and so matches no case.
        int[] map = new int[MaskLevel.values().length];
        // If the linked MaskLevel lacks a constant, only that entry is skipped and class loading
        // still succeeds.
        try {
            map[MaskLevel.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[MaskLevel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[MaskLevel.CONSERVATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$amplitude$android$sessionreplay$config$MaskLevel = map;
    }
}
