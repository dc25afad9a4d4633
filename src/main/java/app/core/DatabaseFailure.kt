/*
 * Models database failures as a sealed hierarchy carrying a message and optional cause.
 */
package app.core

sealed class DatabaseFailure(
    val message: String,
    val cause: Throwable?
) {
    data class DatabaseError(
        val error: String,
        val throwable: Throwable?
    ) : DatabaseFailure(error, throwable)
}
