/*
 * Serializable pair of strings, a message and a code, for kotlinx.serialization.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class SocketConnectionError(
    val message: String,
    val code: String
)
