package ai.lola.app.feature.coinshop.data.contract.model

import kotlinx.serialization.Serializable

/**
 * A quest's state; the backend lists a quest as PENDING until it is claimed.
 */
@Serializable
enum class QuestStatus {
    PENDING,
}
