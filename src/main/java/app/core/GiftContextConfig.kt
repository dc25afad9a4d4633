/*
 * Serializable gift lists. Each defaults to empty, so a missing field decodes as an empty list.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class GiftContextConfig(
  val giftShop: List<GiftConfigItem> = emptyList(),
  val vip: List<GiftConfigItem> = emptyList(),
  val giftLine: List<GiftConfigItem> = emptyList()
)
