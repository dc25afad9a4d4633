/*
 * Bundles a coin offer's product, package, offer type, prices, title, optional timer end and
 * discount as one serializable, immutable value.
 */
package ai.lola.app.feature.coinshop.ui.get_coins

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Immutable
@Serializable
data class GetCoinsNavArgs(
    val productId: String,
    val packageName: String,
    val offerType: OfferType,
    val price: String,
    val originalPrice: String?,
    val title: String,
    val timerEndTime: Long?,
    val discount: Int,
)
