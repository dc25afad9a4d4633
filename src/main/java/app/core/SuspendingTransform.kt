package app.core

/**
 * A cache in front of a suspending load (compottie's composition cache): the result kept for
 * [key], or [compute]'s result, which is then kept.
 */
interface SuspendingTransform {
    suspend fun transform(key: Any?, compute: suspend () -> Any): Any?
}
