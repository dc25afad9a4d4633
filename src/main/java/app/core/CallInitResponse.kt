/*
 * Serializable call setup data with ids, price and Agora credentials; callType may be omitted.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class CallInitResponse(
    val callId: String,
    val chatId: String,
    val callType: String = "",
    val price: Int,
    val agoraCredentials: AgoraCredentialsResponse,
)
