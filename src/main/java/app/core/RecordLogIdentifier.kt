/*
 * Holds a session id and a device id, compared together for equality.
 */
package app.core

internal data class RecordLogIdentifier(
	val sessionId: Long,
	val deviceId: String,
)
