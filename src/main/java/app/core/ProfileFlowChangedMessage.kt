package app.core

import kotlinx.serialization.Serializable

/**
 * Message carrying the updated flow of a profile.
 *
 * @property profileId The id of the profile.
 * @property flow The updated flow state for the profile.
 */
@Serializable
data class ProfileFlowChangedMessage(
    val profileId: String,
    val flow: String
)
