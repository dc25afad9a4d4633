package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * The title is fixed text and the description comes from data. Submitting calls onGetCoinsClick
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
        title = Text.Text("Not enough coins"),
        message = data.of(),
        primaryButton = ButtonUiState.Text(
            title = Text.Resource(StringKeys.GetCoins),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        ),
    ),
    onPrimaryClick = onGetCoinsClick,
    onDismiss = onDismiss
)
