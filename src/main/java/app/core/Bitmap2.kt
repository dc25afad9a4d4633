/*
 * Wraps a native pointer as a Skia managed object that shares one finalizer pointer. The
 * no-argument constructor gets its pointer from a native call and then increments
 * LibraryInitializer's total.
 */
package app.core

import org.jetbrains.skia.impl.Library
import org.jetbrains.skia.impl.Managed

class Bitmap2 : Managed {
    constructor(ptr: Long) : super(ptr, Finalizer.finalizerPtr)

    constructor() : this(org.jetbrains.skia.b()) {
        LibraryInitializer.incrementTotal()
    }

    companion object {
        init {
            Library.a.b()
        }
    }

    object Finalizer {
        val finalizerPtr: Long = org.jetbrains.skia.a()
    }
}
