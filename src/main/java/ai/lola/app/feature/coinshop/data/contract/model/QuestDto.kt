package ai.lola.app.feature.coinshop.data.contract.model

import app.core.Quest
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * A quest as delivered by the backend. The timestamps are kept as strings and
 * only parsed when mapping to the domain model.
 */
@Serializable
data class QuestDto(
    val questId: String,
    val type: QuestType,
    val title: String?,
    val description: String?,
    val status: QuestStatus,
    val reward: QuestReward,
    val availableAt: String,
    val expiresAt: String,
) {
    /**
     * Every mapped quest starts with claimInProgress false, since the payload carries no such
     * field; availableAt and expiresAt strings are parsed only here.
     */
    fun toDomain(): Quest = Quest(
        questId = questId,
        type = type,
        title = title,
        description = description,
        status = status,
        reward = reward,
        availableAt = Instant.parse(availableAt),
        expiresAt = Instant.parse(expiresAt),
        claimInProgress = false,
    )
}
