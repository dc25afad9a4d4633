package app.core

import kotlinx.serialization.Serializable

/**
 * The gift ids of one context (chat, call, rate conversation), in the order of
 * [GiftContextConfig]: the gift shop list, the VIP list and the gift line list. The gift line
 * list is what a screen's gift line shows and what the shop falls back to when its list is empty.
 */
@Serializable
data class ResultBatch(
    val items: List<GiftShopItem>,
    val vip: List<GiftShopItem>,
    val fallback: List<GiftShopItem>,
)
