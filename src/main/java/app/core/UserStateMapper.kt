package app.core

/**
 * Returns null for a missing response, a blank id, or any exception while building the result.
 */
fun mapToUserState(data: OnlineUsersDataResponse?): OnlineUsersDomain? {
    if (data == null) return null

    val id = data.id.ifBlank { return null }

    return try {
        val entity = ChatMessage(
            id = id,
            shortId = data.humanReadableId,
            username = data.username,
            birthDate = data.birthDate,
            gender = data.gender,
            isOnline = data.online,
            earnings = data.earnings,
            isFollowing = data.isFollowing,
            isFollowedBy = data.isFollowedBy,
            actionFlow = data.actionFlow,
            avatar = data.avatar ?: Avatar(),
            stories = data.stories
        )

        OnlineUsersDomain(
            userId = app.core.UserId(id),
            user = entity.toChatUser(),
            state = if (data.isOnCall == true) PresenceState.InCall else PresenceState.Online,
            earnings = UserEarnings.of(data.earnings),
        )
    } catch (e: Exception) {
        null
    }
}
