/*
 * Immutable UI flags and optional price for converting to a private call.
 */
package app.core

data class ConvertToPrivateState(
    val visible: Boolean = false,
    val inFlight: Boolean = false,
    val locked: Boolean = false,
    val isStreamer: Boolean = false,
    val privateCallPrice: Int? = null,
)
