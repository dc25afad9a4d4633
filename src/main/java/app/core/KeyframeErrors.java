/*
 * Provides the fixed text "Invalid keyframe" both directly and through a shared Function0 that
 * returns it on each invoke.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public abstract class KeyframeErrors {
    public static final Function0 invalidKeyframeMessage = () -> getInvalidKeyframeText();

    public static final String getInvalidKeyframeText() {
        return "Invalid keyframe";
    }

    public static final Function0 getInvalidKeyframeProvider() {
        return invalidKeyframeMessage;
    }
}
