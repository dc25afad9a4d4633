/*
 * Immutable shop state whose defaults describe an empty, idle, zero-balance shop with no special
 * offer.
 */
package app.core

data class MiniCoinShopUiState(
    val packages: List<MiniCoinPackageUIState> = emptyList(),
    val isLoading: Boolean = false,
    val userBalance: Int = 0,
    val specialOffer: SpecialOffer? = null
)
