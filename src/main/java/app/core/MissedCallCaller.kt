/*
 * Serializable caller record: a required id with optional numeric id, avatar and username.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class MissedCallCaller(

    val id: String,

    val humanReadableId: Long? = null,
    val avatar: UserAvatarResponse? = null,
    val username: MissedCallUsername? = null

)
