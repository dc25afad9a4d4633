/*
 * Converts a minimal user response into a follow-list entry, returning null if the response is
 * absent, its id is blank, or building the entry throws.
 */
package app.core

fun toModel(response: MinUserResponse?, type: FollowType): FollowingAndFollowersDomain? {
    if (response != null) {
        if (response.id.isBlank()) {
            return null
        } else {
            return try {
                // Null flags count as false, so mutual needs both follow directions to be
                // explicitly true.
                FollowingAndFollowersDomain(
                    id = UserId(response.id),
                    user = response.toChatUser(),
                    type = type,
                    online = response.online == true,
                    mutual = response.isFollowing == true && response.isFollowedBy == true
                )
            } catch (_: Exception) {
                null
            }
        }
    } else {
        return null
    }
}
