/*
 * Turns a Drawable's intrinsic dimensions into a packed Compose Size, and keeps one Handler for
 * the main looper that both mainHandler and resolveMainHandler reach.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.geometry.SizeKt;

public abstract class DrawableSizes {

    public static final Lazy mainHandlerLazy =
            LazyDelegatesKt.lazyWithMode(LazyThreadSafetyMode.NONE, () -> createMainHandler());

    public static final Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static final long drawableSize(Drawable drawable) {
        // Drawables without an intrinsic size report -1, so a negative width or height yields
        // Size.Unspecified.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            float width = drawable.getIntrinsicWidth();
            // Whole pixel counts become floats, e.g. a 24×48 drawable gives Size(24f, 48f).
            float height = drawable.getIntrinsicHeight();
            // Packs width into the high and height into the low 32 bits.
            return SizeKt.Size(width, height);
        }
        return SizeKt.Size(Float.NaN, Float.NaN);
    }

    public static final long intrinsicSize(Drawable drawable) {
        return drawableSize(drawable);
    }

    public static final Handler mainHandler() {
        return resolveMainHandler();
    }

    public static final Handler resolveMainHandler() {
        // Both accessors read the same lazy holder, so all callers share one Handler.
        return (Handler) mainHandlerLazy.getValue();
    }
}
