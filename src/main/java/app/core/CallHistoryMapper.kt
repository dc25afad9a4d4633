package app.core

/**
 * Maps one call of the server's call list to its domain entry. A call whose type names no
 * [CallType] gives null, and the caller drops it.
 */
object CallHistoryMapper {
    fun map(dto: CallHistoryDataResponse): CallHistoryDomain? {
        val type = CallType.entries.firstOrNull { it.name.equals(dto.type, ignoreCase = true) } ?: return null
        return CallHistoryDomain(
            id = CallId(dto.id),
            user = dto.user.toChatUser(),
            type = type,
            duration = TimeDuration.fromNonNegative(dto.duration ?: 0),
        )
    }
}
