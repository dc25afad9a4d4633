package app.core

/** The call history list's name for one entry. */
typealias CallHistoryItemModel = CallHistoryDomain

/**
 * Turns a stored call and its user back into the entry. The type is stored under its CallType
 * name.
 */
fun CallHistoryWithUser.mapToLegacyItem(): CallHistoryItemModel = CallHistoryDomain(
    id = CallId(call.callId),
    user = UserEntityMapper.mapUser(user),
    type = CallType.valueOf(call.callType),
    duration = TimeDuration(call.duration.toInt()),
)
