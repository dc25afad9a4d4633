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
        icon = CoinIcons.getCoinIcon(IconSet.CameraIcon),
        title = "Not enough coins".ofText(),
        message = "A Video Call costs $coinCost coins, and you don't have enough".ofText(),
        primaryButton = ButtonUiState.Text(
            text = R.String.get_coins.ofText(),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge,
        ),
        secondaryButton = ButtonUiState.Text(
            text = "Not Now".ofText(),
            style = ButtonUiState.Style.TextStyle2,
            layout = ButtonUiState.Layout.XLarge,
        ),
    ),
    onPrimaryClick = onGetCoinsClick,
    onSecondaryClick = onNotNowClick,
    onDismissRequest = onDismiss,
)
