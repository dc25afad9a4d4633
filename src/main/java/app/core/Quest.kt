/*
 * Holds a quest with typed timestamps and a local claim-in-progress flag, and converts it to the
 * coin shop transfer form.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.QuestDto
import ai.lola.app.feature.coinshop.data.contract.model.QuestReward
import ai.lola.app.feature.coinshop.data.contract.model.QuestStatus
import ai.lola.app.feature.coinshop.data.contract.model.QuestType
import kotlin.time.Instant

data class Quest(
    val questId: String,
    val type: QuestType,
    val title: String?,
    val description: String?,
    val status: QuestStatus,
    val reward: QuestReward,
    val availableAt: Instant,
    val expiresAt: Instant,
    val claimInProgress: Boolean
) {

    /**
     * Timestamps become their ISO-8601 strings, and claimInProgress is not carried over.
     */
    fun toDto() = QuestDto(
        questId = questId,
        type = type,
        title = title,
        description = description,
        status = status,
        reward = reward,
        availableAt = availableAt.toString(),
        expiresAt = expiresAt.toString()
    )
}
