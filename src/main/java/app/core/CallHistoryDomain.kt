/*
 * One call history entry: its id, the user, the call type and the duration.
 */
package app.core

data class CallHistoryDomain(
    val id: CallId,
    val user: MinUserDomain,
    val type: CallType,
    val duration: TimeDuration,
)
