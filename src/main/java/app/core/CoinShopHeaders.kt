package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Title row above the credit packages of the coin shop grid ([CoinShopGrid]). */
@Composable
internal fun CoinShopHeader() {
    Text(
        text = localizedString(Res.string.coin_shop),
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colors.font.default,
        style = AppTheme.typography.subtitle2.emphasized,
    )
}

/** Title row above the grid's best offers. */
@Composable
internal fun BestOffersHeader() {
    Text(
        text = localizedString(StringResources2.bestOffers.value),
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colors.font.default,
        style = AppTheme.typography.subtitle2.emphasized,
    )
}
