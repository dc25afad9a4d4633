/*
 * Base class for bitmap transformations identified by a string key. Subclasses supply cacheKey and
 * a suspending transform, and equality, hashing and toString all derive from that key.
 */
package app.core

import android.graphics.Bitmap

abstract class BitmapTransformation {

    abstract val cacheKey: String

    abstract suspend fun transform(
        bitmap: Bitmap,
        decoder: Decoder2,
    ): Bitmap

    override fun equals(other: Any?): Boolean {
        // Two different subclasses that share a cacheKey compare equal.
        return this === other || (other is BitmapTransformation && cacheKey == other.cacheKey)
    }

    override fun hashCode() = cacheKey.hashCode()

    override fun toString() = "${this::class.simpleName}(cacheKey=$cacheKey)"
}
