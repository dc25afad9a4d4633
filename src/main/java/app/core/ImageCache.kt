/*
 * Defines a size-bounded image cache addressed by Key and returning Value, plus a Builder that
 * assembles it from a primary and a secondary layer. Flags pick real or empty layers; the
 * secondary is built first and handed to the primary, and both go to RealImageCache.
 */
package app.core

import android.content.Context

interface ImageCache {
    operator fun get(key: Key): Value?

    fun trimToSize(size: Long)

    fun clear()

    fun maxSize(): Long

    fun resize(maxSize: Long)

    operator fun set(key: Key, value: Value)

    val size: Long

    class Builder {
        var maxSizeBytesFactory: (() -> Long)? = null
        var primaryCacheEnabled: Boolean = true
        var secondaryCacheEnabled: Boolean = true

        fun build(): ImageCache {
            val secondaryCache: SecondaryCache = if (secondaryCacheEnabled) {
                RealSecondaryCache()
            } else {
                EmptySecondaryCache()
            }
            val primaryCache: PrimaryCache = if (primaryCacheEnabled) {
                // An enabled primary layer needs a size factory; building without calling
                // maxSizePercent or setting the factory throws IllegalStateException.
                val factory = checkNotNull(maxSizeBytesFactory) { "maxSizeBytesFactory == null" }
                RealPrimaryCache(factory(), secondaryCache)
            } else {
                EmptyPrimaryCache(secondaryCache)
            }
            return RealImageCache(primaryCache, secondaryCache)
        }

        // Sizes the cache as a fraction of the memory available to the app.
        fun maxSizePercent(context: Context, percent: Double = defaultMemoryPercent(context)): Builder {
            require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
            // The factory runs at build time, so memory is read when build is called. Example:
            // percent 0.25 with availableMemoryBytes returning 400000000 yields 100000000 bytes.
            maxSizeBytesFactory = { (percent * availableMemoryBytes(context)).toLong() }
            return this
        }
    }

    class Key(val key: String, extras: Map<String, String>) {
        val extras: Map<String, String> = toImmutableMap(extras)

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Entries with the same key string but different extras are distinct cache entries.
            return other is Key && key == other.key && extras == other.extras
        }

        override fun hashCode(): Int {
            // Combines the same two fields equals compares, so equal keys hash alike.
            return key.hashCode() * 31 + extras.hashCode()
        }

        override fun toString(): String {
            return "Key(key=$key, extras=$extras)"
        }
    }

    class Value(val image: CachedImage, extras: Map<String, Any>) {
        val extras: Map<String, Any> = toImmutableMap(extras)

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is Value && image == other.image && extras == other.extras
        }

        override fun hashCode(): Int {
            return image.hashCode() * 31 + extras.hashCode()
        }

        override fun toString(): String {
            return "Value(image=$image, extras=$extras)"
        }
    }
}
