/*
 * Groups a Surface with its SurfaceTexture, plus an update flag and a lock that each instance
 * creates anew unless given.
 */
package app.core

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock

data class TextureOESParam(
    val surface: Surface,
    val surfaceTexture: SurfaceTexture,
    val updateSurface: AtomicBoolean = AtomicBoolean(false),
    val lock: ReentrantLock = ReentrantLock()
)
