/*
 * Models a matched user decoded from serialized data, where only id, username and birthday have no
 * defaults.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name identifies the type in polymorphic serialization.
 */
@Serializable
@SerialName("l.o.l.a.ix7")
data class MatchingUserResponse(
    val id: String,
    val username: String,
    val humanReadableId: Int? = null,
    val earnings: Int? = null,
    val gender: String? = null,
    val birthday: String,
    val avatar: MatchingAvatarResponse? = null,
    val stories: List<MatchingStoryResponse> = emptyList(),
    val recordUrl: String? = null,
)
