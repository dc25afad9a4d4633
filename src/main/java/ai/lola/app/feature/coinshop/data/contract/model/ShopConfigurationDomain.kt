/*
 * Holds one shop setup as a serializable, Compose-immutable value: brand, OS, level, placement and
 * its coin packages.
 */
package ai.lola.app.feature.coinshop.data.contract.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class ShopConfigurationDomain(
    val brandId: Int,
    val os: String,
    val level: Int,
    val placement: String,
    val products: List<CoinPackageDomain>,
)
