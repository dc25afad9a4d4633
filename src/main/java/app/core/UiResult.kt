/*
 * UI result states: idle, ready, or an error with a message and an optional cause.
 */
package app.core

sealed class UiResult {
    object Idle : UiResult()
    object Ready : UiResult()
    data class Error(val message: String, val throwable: Throwable?) : UiResult()
}
