/*
 * Serializable list of shop configuration entries; @Immutable lets Compose treat instances as
 * stable.
 */
package ai.lola.app.feature.coinshop.data.contract.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class ShopConfigDomain(
    val shop: List<ShopConfigurationDomain>,
)
