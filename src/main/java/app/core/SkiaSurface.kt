/*
 * Wraps a native Skia surface pointer in a reference-counted object and creates one from a context
 * and a backend render target through the Factory companion. Both native calls first increment
 * Stats, and their finally blocks keep the Kotlin arguments reachable until the call is done.
 */
package app.core

import org.jetbrains.skia.SurfaceKt
import org.jetbrains.skia.impl.Library
import org.jetbrains.skia.impl.RefCnt

class SkiaSurface internal constructor(
    ptr: Long,
    val context: DirectContextHandle?,
    val renderTarget: BackendRenderTarget?
) : RefCnt(ptr) {
    fun makeImageSnapshot(): SkiaCanvas {
        try {
            Stats.incrementTotal()
            val canvasPtr = SurfaceKt.a(_ptr)
            // A result equal to a_2.Companion.a() is rejected with IllegalArgumentException
            // instead of being wrapped.
            if (canvasPtr == org.jetbrains.skia.impl.a_2.Companion.a()) {
                throw IllegalArgumentException()
            }
            return SkiaCanvas(canvasPtr, false, this)
        } finally {
            ReachabilityUtils.keepAlive(this)
        }
    }
    companion object Factory {
        init {
            Library.a.b()
        }

        /**
         * The enums are passed to native code as ordinals, so reordering the SurfaceOrigin or
         * ColorType constants changes what is sent. A failure value yields null, not an exception.
         */
        fun create(
            context: DirectContextHandle,
            rt: BackendRenderTarget,
            origin: SurfaceOrigin,
            colorFormat: ColorType,
            lb: ColorSpace2?,
            lxc: SurfaceProps? = null
        ): SkiaSurface? =
            try {
                Stats.incrementTotal()
                SurfaceKt.b(
                    org.jetbrains.skia.impl.b.a(context),
                    org.jetbrains.skia.impl.b.a( rt),
                    origin.ordinal,
                    colorFormat.ordinal,
                    org.jetbrains.skia.impl.b.a(lb),
                    NativeHolder.interop.boxInts(lxc?.packToIntArray()),
                ).let { if (it != org.jetbrains.skia.impl.a_2.Companion.a()) { SkiaSurface(it, context, rt)} else null}
            } finally {
                ReachabilityUtils.keepAlive(context)
                ReachabilityUtils.keepAlive(rt)
                ReachabilityUtils.keepAlive(lb)
            }
    }
}
