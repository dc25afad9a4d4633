package ai.lola.app.feature.coinshop.data.contract.model

import kotlinx.serialization.Serializable

/**
 * A quest's kind; the constant's name is the backend's "type" value.
 */
@Serializable
enum class QuestType {
    DAILY_FREE_COINS,
}
