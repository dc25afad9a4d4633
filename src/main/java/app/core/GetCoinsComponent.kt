package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * The title is fixed text and the description gives the coins data requires. Submitting calls onGetCoinsClick
 * through the single-option callback.
 */
class GetCoinsComponent(
    componentContext: ComponentContext,
    @JvmField public val data: InsufficientCoinsData,
    onGetCoinsClick: () -> Unit,
    onDismiss: () -> Unit,
) : DialogComponent(
    componentContext = componentContext,
    config = DialogConfig(
        icon = IconSet.IconGroup.Coin,
        title = "Not enough coins".ofText(),
        message = "You need ${data.requiredCoins} coins for this".ofText(),
        primaryButton = ButtonUiState.Text(
            title = StringResourcesGToM.getCoinsString().ofResource(),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        ),
    ),
    onPrimaryClick = onGetCoinsClick,
    onDismiss = onDismiss
)
