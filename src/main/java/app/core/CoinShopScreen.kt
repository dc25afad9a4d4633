package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

/**
 * The coin shop (tab or pushed screen): the package list of [CoinShopColumn] with its actions
 * sent to the component, and the component's own sheets (VIP benefits) above it.
 */
@Composable
fun CoinShopScreen(component: CoinShopComponent, modifier: Modifier = Modifier) {
    val uiState by component.stateFlow.collectAsState()

    LaunchedEffect(component) {
        component.handleEvent(CoinShopEvent.Shown)
    }

    Box(modifier = modifier) {
        CoinShopColumn(
            uiState = uiState,
            onVipClick = component::refresh,
            onPackageClick = { component.handleEvent(CoinShopEvent.StartPurchase(it.productId)) },
            onShowMoreClick = { component.handleEvent(CoinShopEvent.ToggleSheet) },
            onRestorePurchaseClick = { component.handleEvent(CoinShopEvent.Restore) },
        )
        bottomSheetSlot(component)
    }
}
