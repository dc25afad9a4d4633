/*
 * Serializable state with one Boolean that has no default, so decoding fails when the field is
 * absent.
 */
package ai.lola.app.feature.coinshop.data.impl.level.second_level_feature

import kotlinx.serialization.Serializable

@Serializable
data class SecondShopLevelState(
    val spentNothingAtTheEndOfFirstSession: Boolean
)
