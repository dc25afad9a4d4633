/*
 * Keeps a native pointer under Skia's Managed lifetime handling, with one finalizer pointer shared
 * by every instance.
 */
package app.core

import org.jetbrains.skia.BackendRenderTargetKt
import org.jetbrains.skia.impl.Library
import org.jetbrains.skia.impl.Managed

class BackendRenderTarget(ptr: Long) :
        Managed(ptr, BackendRenderTargetFinalizer.finalizerPtr) {
    companion object {
        /**
         * Runs Library.b() when the companion is first initialized.
         */
        init {
            Library.b()
        }
    }

    internal object BackendRenderTargetFinalizer {
        val finalizerPtr: Long = BackendRenderTargetKt.a()
    }
}
