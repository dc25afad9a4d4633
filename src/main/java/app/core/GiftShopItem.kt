/*
 * A serializable shop entry that pairs a string id with an integer order.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class GiftShopItem(
    val id: String,
    val order: Int
){
    companion object
}
