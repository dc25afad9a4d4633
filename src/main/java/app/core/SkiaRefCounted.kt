/*
 * Reference-counted handle to a native Skia pointer; the companion's init loads the native library
 * before any instance is constructed.
 */
package app.core

import org.jetbrains.skia.impl.Library
import org.jetbrains.skia.impl.RefCnt

internal class SkiaRefCounted(ptr: Long, owned: Boolean = true) : RefCnt(ptr, owned) {
    companion object {
        init {
            Library.staticLoad()
        }
    }
}
