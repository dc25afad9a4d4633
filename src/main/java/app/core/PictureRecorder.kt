/*
 * Wraps a picture recorder handle as a Managed object released through DefaultPtrHolder.finalizer.
 * recordDrawable returns a SkiaCanvas owned by this recorder for the given bounds and optional
 * config. finishDrawable wraps the returned handle in a SkiDrawableImpl. Each of the no-argument
 * constructor and both methods increments StatsCollector's total.
 */
package app.core

import org.jetbrains.skia.PictureRecorderKt
import org.jetbrains.skia.impl.Library
import org.jetbrains.skia.impl.Managed
import org.jetbrains.skia.impl.b

public class PictureRecorder(ptr: Long) : Managed(ptr, DefaultPtrHolder.finalizer) {
    public constructor() : this(PictureRecorderKt.b()) {
        StatsCollector.incrementTotal()
    }

    public fun recordDrawable(bounds: RectLTRB, config: RecordingConfig? = null): SkiaCanvas = try {
        StatsCollector.incrementTotal()
        SkiaCanvas(
            PictureRecorderKt.c(
                this._ptr,
                bounds.left,
                bounds.top,
                bounds.right,
                bounds.bottom,
                b.a(config)
            ),
            false,
            this
        )
    } finally {
        // Placed in finally, so it runs after the native call whether that call returns or throws.
        ReachabilityUtils.keepAlive(this)
    }

    public fun finishDrawable(): SkiDrawableImpl = try {
        StatsCollector.incrementTotal()
        val nInstance: Long = PictureRecorderKt.d(
            this._ptr
        )
        SkiDrawableImpl(
            ptr = nInstance
        )
    } finally {
        ReachabilityUtils.keepAlive(this)
    }

    public companion object {
        init {
            Library.a.b()
        }
    }

    public object `DefaultPtrHolder` {
        val `finalizer`: Long = PictureRecorderKt.a()
    }
}
