package app.core

import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Handler that releases the MediaPlayer held in [ref], if any.
 */
class MediaReleaseOnCancel(
    private val scope: CoroutineScope,
    private val ref: Ref.ObjectRef<MediaPlayer?>
) : (Throwable?) -> Unit {
    /**
     * Reads the ref when invoked; null does nothing and release errors are ignored.
     */
    override fun invoke(cause: Throwable?) {
        runCatching { ref.element?.release() }
    }
}
