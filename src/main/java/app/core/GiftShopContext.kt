/*
 * Serializable holder of three gift shop item lists; each defaults to empty, so missing fields
 * still decode.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.sx5")
data class GiftShopContext(
    val giftShop: List<GiftShopItem> = emptyList(),
    val vip: List<GiftShopItem> = emptyList(),
    val giftLine: List<GiftShopItem> = emptyList()
)
