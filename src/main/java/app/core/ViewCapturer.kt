/*
 * Captures views as CachedBitmap entries held in an LRU cache keyed by node id, and decides for
 * each view whether it is masked. It also hands out stable node ids per object identity, supplies
 * bitmaps from a size-bucketed pool under a lock, and starts a HandlerThread at construction that
 * stopThread quits.
 */
package app.core

import android.graphics.Bitmap
import android.os.HandlerThread
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.collection.LruCache
import com.amplitude.android.sessionreplay.config.MaskLevel
import com.amplitude.android.sessionreplay.config.PrivacyConfig

public class ViewCapturer(
    private var privacyConfig: PrivacyConfig,
    private val logger: MobileLogger,
) {
    /**
     * Entries count as size one each, so at most 1000 captures are kept before the least recently
     * used is evicted.
     */
    private val viewCache = LruCache<Int, CachedBitmap>(1000)
    private val bitmapPool by lazy { MemoryCacheFactory.createBitmapPool() }
    private val ignoreChecker = IgnoreChecker()

    private val copyThread = HandlerThread(
        "PixelCopyThread",
    ).apply { start() }

    public fun nodeId(
        node: Any,
        onNewId: NodeIdListener?,
    ): Int {
        val key = System.identityHashCode(node)
        // The same object always maps to its first id, and onNewId fires only when a fresh id is
        // allocated.
        return nodeIdMap.getOrPut(key) {
            val id = PendingCounterHolder.nextId()
            onNewId?.invoke(id)
            id
        }
    }

    public fun obtainBitmap(width: Int, height: Int): Bitmap = with(bitmapPool) {
            synchronized(bitmapPool) {
                // For example a 100 by 200 request uses bucket "100-200"; a pooled bitmap is
                // removed from its bucket before being returned, otherwise a new ARGB_8888 bitmap
                // is created.
                val key = "$width-$height"
                val pool = buckets.getOrPut(key) { LinkedHashSet() }
                val reusable = pool.firstOrNull()
                if (reusable != null) {
                    pool.remove(reusable)
                    reusable
                } else {
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                }
            }
        }

    public fun stopThread() {
        // quitSafely lets messages already due finish before the looper stops.
        copyThread.quitSafely()
    }

    private val nodeIdMap: MutableMap<Int, Int> by lazy(ChatPathBuilder::instance)

    public fun maskView(view: View, nodeId: Int, tag: String?): CachedBitmap {
        val cached = viewCache[nodeId] as? CachedBitmap
        var isIgnored = ignoreChecker.isIgnored(view)

        if (cached != null) {
            // Decides per view kind whether the cached entry has to be rebuilt.
            isIgnored = when (cached.viewKind) {
                // Here isIgnored is reused to mean "rebuild": animated entries rebuild only when
                // ignored and older than their delay, for example 700 ms old with a 500 ms delay;
                // surface and texture views rebuild once older than 1000 ms regardless of
                // ignoring; other kinds never rebuild.
                ViewKind.ANIMATED -> isIgnored && System.currentTimeMillis() - cached.createdAt > cached.delayMillis
                ViewKind.REGULAR -> isIgnored
                ViewKind.SURFACE_VIEW, ViewKind.TEXTURE_VIEW -> System.currentTimeMillis() - cached.createdAt > 1000
                else -> false
            }
            if (!isIgnored) {
                return cached
            }
        }

        // An explicit tag overrides the mask level; levels widen in turn from password fields, to
        // any EditText, to any TextView, and a null level masks nothing.
        val shouldMask = when (tag) {
            "amp-mask" -> true
            "amp-unmask" -> false
            else -> when (privacyConfig.maskLevel) {
                    null -> false
                    MaskLevel.LIGHT -> PasswordFieldDetector.isPasswordField(view)
                    MaskLevel.MEDIUM -> PasswordFieldDetector.isPasswordField(view) || view is EditText
                    MaskLevel.CONSERVATIVE -> PasswordFieldDetector.isPasswordField(view) || view is EditText || view is TextView
                }
        }

        // The new capture replaces any stale entry under the same node id.
        return CachedBitmap(view, logger, shouldMask, this).also { viewCache.put(nodeId, it) }
    }
}
