/*
 * Wraps a reference-counted native pointer; initContext increments LibraryInitializer's total,
 * hands the pointer to an imported function and returns this same handle.
 */
package app.core

import org.jetbrains.skia.a
import org.jetbrains.skia.impl.Library
import org.jetbrains.skia.impl.RefCnt

class DirectContextHandle(ptr: Long) : RefCnt(ptr) {
    fun initContext(): DirectContextHandle {
        LibraryInitializer.incrementTotal()
        a(`get_ptr$skiko_release`())
        return this
    }

    companion object {
        /**
         * Companion init code runs as part of this class's static initialization, so it runs
         * before any handle is constructed.
         */
        init {
            Library.a.b()
        }
    }
}
