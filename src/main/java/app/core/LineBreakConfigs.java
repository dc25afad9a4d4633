package app.core;

import android.graphics.text.LineBreakConfig;

public abstract class LineBreakConfigs {
    public static LineBreakConfig.Builder newBuilder() {
        // Returns a new, unconfigured builder on every call.
        return new LineBreakConfig.Builder();
    }
}
