/*
 * Serializable model holding a whole-number coin amount, read from a coins field.
 */
package ai.lola.app.feature.coinshop.data.contract.model

import kotlinx.serialization.Serializable

@Serializable
data class QuestReward(
    val coins: Int,
)
