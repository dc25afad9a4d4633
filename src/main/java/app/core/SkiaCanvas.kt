/*
 * Wraps a native Skia canvas pointer. Each drawing call adds to StatsCollector's total and passes
 * _ptr and any argument pointers to native functions. Each call returns the same canvas, so calls
 * can be chained.
 */
package app.core

import org.jetbrains.skia.CanvasKt
import org.jetbrains.skia.impl.Library
import org.jetbrains.skia.impl.Managed

open class SkiaCanvas(ptr: Long, managed: Boolean, val _owner: Any) : Managed(ptr, Defaults.defaultFlags, managed) {
    fun restoreToCount(count: Int): SkiaCanvas {
        StatsCollector.incrementTotal()
        try {
            CanvasKt.b(this._ptr, count)
        } finally {
            // Keeping this object reachable until the native call returns stops it from being
            // collected, and its native canvas released, in the middle of the call.
            ReachabilityUtils.keepAlive(this)
        }
        return this
    }

    fun drawPicture(
        picture: SkiaRefCounted,
        matrix: Matrix33? = null,
        paint: NativePaint? = null,
    ): SkiaCanvas {
        StatsCollector.incrementTotal()
        try {
            // The matrix goes to native code as its float array; null draws the picture untransformed.
            CanvasKt.c(
                this._ptr,
                org.jetbrains.skia.impl.b.a(picture),
                NativeHolder.boxFloats(matrix?.mat),
                org.jetbrains.skia.impl.b.a(paint),
            )
        } finally {
            ReachabilityUtils.keepAlive(this)
            // The picture and paint are kept reachable for the same reason, since only their
            // native pointers reach the native call.
            ReachabilityUtils.keepAlive(picture)
            ReachabilityUtils.keepAlive(paint)
        }
        return this
    }

    fun translate(dx: Float, dy: Float): SkiaCanvas {
        val allocator = NativeHolder
        StatsCollector.incrementTotal()
        CanvasKt.d(this._ptr, dx, dy)
        return this
    }

    private object Defaults {
        val defaultFlags: Long = CanvasKt.a()
    }

    companion object {
        init {
            Library.a.b()
        }
    }
}
