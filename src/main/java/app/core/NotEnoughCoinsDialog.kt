package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Dialog for insufficient coins state.
 *
 * Shown when user has insufficient coins to perform an action that costs coins.
 */
class NotEnoughCoinsDialog(
    componentContext: ComponentContext,
    val coinCost: Int,
    onGetCoinsClick: () -> Unit,
    onNotNowClick: () -> Unit,
    onDismiss: () -> Unit,
) : DialogComponent(
    componentContext,
    DialogConfig(
        icon = IconSet.IconGroup.Coin,
        title = "Not enough coins".ofText(),
        message = "A Video Call costs $coinCost coins, and you don't have enough".ofText(),
        primaryButton = ButtonUiState.Text(
            title = StringResourcesGToM.getCoinsString().ofResource(),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge,
        ),
        secondaryButton = ButtonUiState.Text(
            title = "Not Now".ofText(),
            style = ButtonUiState.Style.Text,
            layout = ButtonUiState.Layout.XLarge,
        ),
    ),
    onPrimaryClick = onGetCoinsClick,
    onSecondaryClick = onNotNowClick,
    onDismiss = onDismiss,
)
