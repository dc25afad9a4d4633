/*
 * Serializable holder for sessionEndPushDate; if the field is missing from decoded input, it takes
 * its default.
 */
package ai.lola.app.feature.coinshop.data.impl.daily_push

import kotlinx.serialization.Serializable

@Serializable
data class SpecialOfferDailyPushState(
    val sessionEndPushDate: String = ""
)
