/*
 * Wraps color space pointers as Skia Managed objects and exposes three shared instances, created
 * with shouldClose false, with SRGB as the default.
 */
package app.core

import org.jetbrains.skia.ColorSpaceKt
import org.jetbrains.skia.impl.Library
import org.jetbrains.skia.impl.Managed

class ColorSpace2 internal constructor(ptr: Long, shouldClose: Boolean) : Managed(ptr, ColorSpaceHandles.defaultHandle, shouldClose) {
    companion object Companion {
        /**
         * Runs before the instances below are created, because companion initializers run in
         * source order.
         */
        init {
            Library.a.b()
        }

        val SRGB = ColorSpace2(ColorSpaceKt.c(), false)
        val DISPLAY_P3 = ColorSpace2(ColorSpaceKt.d(), false)
        val LINEAR_SRGB = ColorSpace2(ColorSpaceKt.b(), false)

        val default: ColorSpace2 get() = SRGB
    }

    object ColorSpaceHandles {
        val defaultHandle = ColorSpaceKt.a()
    }
}
