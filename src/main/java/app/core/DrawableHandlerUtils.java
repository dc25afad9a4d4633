/*
 * Gives lazy access to a Handler on the main looper and measures a drawable's intrinsic size as a
 * packed Compose Size value.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;

import kotlin.jvm.functions.Function0;

public abstract class DrawableHandlerUtils {
    /**
     * The handler is created on the first getValue call; NONE mode does no locking around that
     * first creation.
     */
    public static final Lazy mainHandlerLazy = LazyDelegatesKt.lazyWithMode(
        LazyThreadSafetyMode.NONE,
        new Function0() {
            @Override
            public final Handler invoke() {
                return DrawableHandlerUtils.createMainHandler();
            }
        }
    );

    public static final Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Returns a long because a Compose Size packs width and height as two floats into one value.
     */
    public static final long intrinsicSizeOf(Drawable drawable) {
        return computeIntrinsicSize(drawable);
    }

    public static final Handler getMainHandler() {
        return getLazyMainHandler();
    }

    public static final long computeIntrinsicSize(Drawable drawable) {
        // Both intrinsic dimensions must be non-negative. A drawable reporting -1 for either one,
        // such as a color drawable, gets NaN by NaN, which Compose treats as an unspecified size.
        // A 24 by 32 drawable gives Size(24f, 32f).
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            return SizeKt.Size(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return SizeKt.Size(Float.NaN, Float.NaN);
    }

    public static final Handler getLazyMainHandler() {
        return (Handler) mainHandlerLazy.getValue();
    }
}
