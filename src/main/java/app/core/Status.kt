/*
 * The closed set of states: idle, loading, an error with a message and optional cause, or a ban.
 */
package app.core

sealed class Status {
    object Idle : Status()
    object Loading : Status()
    data class Error(val message: String, val exception: Throwable? = null) : Status()
    data class Banned(val reason: String?, val type: String?) : Status()
}
