/*
 * Immutable gift-row data: user avatar and name, gift details, price and a free flag.
 */
package app.core

data class CallGiftItemUIState(
    val _id: String,
    val id: String,
    val avatar: String,
    val userName: String,
    val giftName: String,
    val giftPrice: Int,
    val giftImage: String,
    val isFree: Boolean
)
