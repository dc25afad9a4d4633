package ai.lola.app.feature.coinshop.data.contract.model

import kotlinx.serialization.Serializable

/**
 * Timer offer state for limited-time deals
 */
@Serializable
data class TimerOfferState(
    val endTimeMillis: Long
)
