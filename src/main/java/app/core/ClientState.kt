/*
 * Describes a client as either connected by a socket id or disconnected.
 */
package app.core

sealed interface ClientState {
	@JvmInline
	value class Connected(val socketId: String) : ClientState
	data object Disconnected : ClientState
}
