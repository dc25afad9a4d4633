package app.core

/**
 * Returns null for a missing response, a blank id, or any exception while building the result.
 */
fun mapToUserState(data: OnlineUsersDataResponse?): OnlineUsersDomain? {
    if (data == null) return null

    val id = data.id.ifBlank { return null }

    return try {
        OnlineUsersDomain(
            id = app.core.UserId(id),
            user = data.toChatUser(),
            status = if (data.isOnCall == true) PresenceState.InCall else PresenceState.Online,
            earnings = data.earnings?.let(UserEarnings::fromNumber),
        )
    } catch (e: Exception) {
        null
    }
}
