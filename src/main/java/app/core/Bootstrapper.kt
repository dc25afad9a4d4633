package app.core

/**
 * Both methods are suspend functions; call them from a coroutine.
 */
interface Bootstrapper {
    suspend fun initialize()
    suspend fun prepare()
}
