/*
 * Suspending contract for clearing cached data; CacheDirCleaner does this work on the IO
 * dispatcher.
 */
package app.core

interface ServiceInterface {
    suspend fun clearCache()
}
