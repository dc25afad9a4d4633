package ai.lola.app.feature.coinshop.data.contract.model

import kotlinx.serialization.Serializable

/**
 * How a package shows its VIP bonus: already activated, or pending until VIP is activated.
 */
@Serializable
enum class VipPresentationState {
    Activated,
    Pending,
}
