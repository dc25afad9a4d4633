/*
 * Serializable argument bundle where contextType and sourceScreen are required, while a missing
 * targetUserId decodes to its default of null.
 */
package ai.lola.app.feature.giftshop.navigation

import app.core.ChatSource
import kotlinx.serialization.Serializable

@Serializable
data class GiftShopArgs(
    val contextType: ChatSource,
    val targetUserId: String? = null,
    val sourceScreen: String
)
