package app.core

/**
 * A suspending action with one result, run by [execute].
 */
interface SuspendAction<out T> {
    /**
     * Suspending call; the result comes back when the action completes.
     */
    suspend fun execute(): T
}
