/*
 * Immutable record of one past call: its id, user, type and duration.
 */
package app.core

data class CallHistoryEntry(
	val id: CallId,
	val user: UserSummary,
	val type: String,
	val duration: TimeDuration
)
