/*
 * Call events sent from the UI; a click carries an index and a prompt.
 */
package app.core

sealed interface CallEvent {
    data class Click(val index: Int, val prompt: String) : CallEvent
}
