/*
 * Serializable config with one ResultBatch each for chat, call and conversation rating.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class GiftShopConfig(
    val chat: ResultBatch,
    val call: ResultBatch,
    val rateConversation: ResultBatch
)
