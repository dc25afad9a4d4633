/*
 * Wraps a native paint pointer as a Managed object with a shared default pointer, and answers
 * equality through a native comparison. The companion's init runs a library call first. Both
 * objects are kept reachable until the comparison returns.
 */
package app.core

import org.jetbrains.skia.PaintKt
import org.jetbrains.skia.impl.Library
import org.jetbrains.skia.impl.Managed
import org.jetbrains.skia.impl.a_2
import org.jetbrains.skia.impl.b

class NativePaint(ptr: Long, allowClose: Boolean) : Managed(ptr, Defaults.defaultPtr, allowClose) {
    companion object {
        init {
            Library.a.b()
        }
    }

    override fun nativeEquals(other: a_2?): Boolean {
        try {
            return PaintKt.a(
                _ptr,
                b.a(
                    other
                )
            )
        } finally {
            ReachabilityUtils.keepAlive(this)
            ReachabilityUtils.keepAlive(other)
        }
    }

    private object Defaults {
        val defaultPtr = PaintKt.b()
    }
}
