package app.core

import kotlinx.serialization.Serializable

/**
 * Gift configuration for the [chat], [call] and [rateConversation] contexts.
 */
@Serializable
data class GiftConfigResponse(
    val chat: GiftContextConfig,
    val call: GiftContextConfig,
    val rateConversation: GiftContextConfig,
)
