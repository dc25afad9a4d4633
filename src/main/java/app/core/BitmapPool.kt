/*
 * Adds bitmaps that are not recycled, under a lock on the pool, to an LRU cache and to per-size
 * sets.
 */
package app.core

import android.graphics.Bitmap

class BitmapPool(poolSize: Int) {
    private val lruCache = BitmapLruCache(this, poolSize)
    internal val sizeBuckets = mutableMapOf<String, MutableSet<Bitmap>>()
    @Synchronized fun addBitmap(bitmap: Bitmap) {
        // Пропускаем recycled Bitmap
        if (bitmap.isRecycled) return

        // A 100x200 bitmap is filed under key "100-200"; the linked set ignores a repeat add.
        val key = "${bitmap.width}-${bitmap.height}"

        lruCache.put(bitmap, bitmap)

        sizeBuckets
            .getOrPut(key) { linkedSetOf() }
            .add(bitmap)
    }
}
