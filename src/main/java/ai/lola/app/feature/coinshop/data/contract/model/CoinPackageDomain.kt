/*
 * Immutable, serializable record of one purchasable coin package, holding price and coin count
 * plus optional discount, display, timer and VIP fields that default to null.
 */
package ai.lola.app.feature.coinshop.data.contract.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Immutable
@Serializable
data class CoinPackageDomain(
    val productId: String,
    val type: PackageType,
    val price: Double,
    val coins: Int,
    val savePercent: Int? = null,
    val originalPrice: Double? = null,
    val title: String,
    val subTitle: String? = null,
    val label: String? = null,
    val timer: Int? = null,
    val iconUrl: String? = null,
    val localizedPrice: String? = null,
    val formattedOriginalPrice: String? = null,
    val timerEndTime: Long? = null,
    val completionInProgress: Boolean,
    val vipPresentationState: VipPresentationState? = null,
    val vipBonusPercent: Int? = null
)
