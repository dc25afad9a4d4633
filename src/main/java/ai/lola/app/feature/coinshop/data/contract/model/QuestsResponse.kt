/*
 * Serializable wrapper that turns a quests array into a list of QuestDto.
 */
package ai.lola.app.feature.coinshop.data.contract.model

import kotlinx.serialization.Serializable

@Serializable
data class QuestsResponse(
    val quests: List<QuestDto>,
)
