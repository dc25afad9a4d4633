/*
 * Decodes a channel id, a userId value stored as uid, and a token that stays null when absent.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.x3")
data class AgoraCredentialsResponse(
    val channelId: String,
    
    @SerialName("userId")
    val uid: Int,
    
    val token: String? = null
)
