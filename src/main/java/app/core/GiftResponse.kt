/*
 * Serializable gift data; id, order and animation take their defaults when absent from the input.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class GiftResponse(
    val id: String = "",
    val giftId: String,
    val order: Int = 0,
    val name: String,
    val price: Int,
    val isFree: Boolean,
    val iconUrl: String,
    val animation: GiftAnimationResponse? = null
)
