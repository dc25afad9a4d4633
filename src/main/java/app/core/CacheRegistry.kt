package app.core

object CacheRegistry {
    /**
     * A list, so one cache can be registered twice.
     */
    private val caches = mutableListOf<Cache>()

    fun register(cache: Cache): Boolean {
        // Always true for a list add.
        return caches.add(cache)
    }
}
