package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Title row above the credit packages of the coin shop grid ([CoinShopGrid]). */
@Composable
internal fun CoinShopHeader() = ShopSectionHeader(localizedString(Res.string.coin_shop))

/** Title row above the grid's best offers. */
@Composable
internal fun BestOffersHeader() = ShopSectionHeader(localizedString(StringResources2.bestOffers.value))

@Composable
private fun ShopSectionHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colors.font.default,
        style = AppTheme.typography.subtitle2.emphasized,
    )
}
