/*
 * Holds the display data for one coin package in the shop, with a small primary "Buy" button as
 * the default purchase button.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.PackageType

data class MiniCoinPackageUIState(
    val productId: String,
    val title: String,
    val coins: Int,
    val price: String,
    val originalPrice: String? = null,
    val savePercent: Int? = null,
    val type: PackageType,
    val label: PackageBadge? = null,
    val iconUrl: String? = null,
    val isHighlighted: Boolean = false,
    val purchaseButtonState: ButtonUiState.Text = ButtonUiState.Text(
        title = "Buy".ofText(),
        style = ButtonUiState.Style.Primary,
        layout = ButtonUiState.Layout.Small,
    ),
    val completionInProgress: Boolean,
) {
    /**
     * This is true only when type is PackageType.superDeal, and false for every other package
     * type.
     */
    val isSuperDeal: Boolean
        get() = type == PackageType.superDeal
}
