package app.core

import android.graphics.Shader

class ShaderCache {

    val primaryCache: LruCache2<Int, Any> = LruCache2(maxSize = 10)

    val secondaryCache: LruCache2<Int, Any> = LruCache2(maxSize = 10)

    /**
     * Each cache keeps at most 10 entries, keyed only by hash, so distinct shaders need distinct
     * hashes.
     */
    fun getOrCreateShader(hash: Int, isPrimaryCache: Boolean, factory: () -> Shader): Shader {
        val cache = if (isPrimaryCache) primaryCache else secondaryCache
        return cache.getOrPut(hash, factory) as Shader
    }
}
