/*
 * LRU cache of bitmaps sized by each value's byteCount, so maxByteSize is a byte budget, and it is
 * tied to a BitmapPool's size buckets.
 */
package app.core

import android.graphics.Bitmap
import android.util.LruCache

class BitmapLruCache(
    private val pool: BitmapPool,
    maxByteSize: Int,
) : LruCache<Bitmap, Bitmap>(maxByteSize) {

    override fun entryRemoved(
        evicted: Boolean,
        key: Bitmap,
        oldValue: Bitmap,
        newValue: Bitmap?,
    ) {
        // A null newValue means eviction or remove(), not a replacing put; only then does the key
        // leave its bucket, for example "100-50" for a 100×50 bitmap.
        if (newValue == null) {
            val bucketKey = "${key.width}-${key.height}"
            pool.sizeBuckets[bucketKey]?.remove(key)
        }
    }

    override fun sizeOf(key: Bitmap, value: Bitmap): Int {
        return value.byteCount
    }
}
