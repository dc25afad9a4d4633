/*
 * Tracks registered caches through weak references and prunes cleared entries on each
 * registration.
 */
package app.core

import java.lang.ref.WeakReference

object CacheRegistry {
    private val caches = mutableListOf<WeakReference<Cache>>()

    fun register(cache: Cache): Boolean {
        caches.removeAll { it.get() == null }
        return caches.add(WeakReference(cache))
    }
}
