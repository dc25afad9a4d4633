/*
 * Converts an online-users response into an OnlineUsersDomain by building a MinUserResponse for
 * the chat user, and returns null for missing, blank or failing input.
 */
package app.core

fun mapToUserState(data: OnlineUsersDataResponse?): OnlineUsersDomain? {
    if (data == null) return null

    // A blank id stops the mapping with null before any entity is built.
    val id = data.id.ifBlank { return null }

    return try {
        val entity = MinUserResponse(
            id = id,
            humanReadableId = data.humanReadableId,
            username = data.username,
            birthDate = data.birthDate,
            gender = data.gender,
            online = data.online,
            earnings = data.earnings,
            isFollowing = data.isFollowing,
            isFollowedBy = data.isFollowedBy,
            actionFlow = data.actionFlow,
            avatar = data.avatar ?: Avatar(),
            stories = data.stories
        )

        // status is InCall only when isOnCall is exactly true, so null or false give Online.
        OnlineUsersDomain(
            id = app.core.UserId(id),
            user = entity.toChatUser(),
            status = if (data.isOnCall == true) PresenceState.InCall else PresenceState.Online,
            earnings = data.earnings?.let(UserEarnings::fromNumber),
        )
    } catch (e: Exception) {
        // Any exception from building or converting the user turns the whole result into null
        // instead of being thrown.
        null
    }
}
