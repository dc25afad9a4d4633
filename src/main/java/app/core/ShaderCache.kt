/*
 * Keeps two SynchronizedLruMaps of size 10 keyed by an int hash. A flag picks the map, and
 * getOrPut with the factory supplies the value, which is cast back to Shader.
 */
package app.core

import android.graphics.Shader

class ShaderCache {

    val primaryCache: SynchronizedLruMap<Int, Any> = SynchronizedLruMap(maxSize = 10)

    val secondaryCache: SynchronizedLruMap<Int, Any> = SynchronizedLruMap(maxSize = 10)

    fun getOrCreateShader(hash: Int, isPrimaryCache: Boolean, factory: () -> Shader): Shader {
        val cache = if (isPrimaryCache) primaryCache else secondaryCache
        return cache.getOrPut(hash, factory) as Shader
    }
}
