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
) : DialogComponent2(
    componentContext = componentContext,
    uiConfig = DialogConfig(
        icon = AppIcons.getCoinIcon(),
        title = Text.Text("Not enough coins"),
        description = data.of(),
        submitButton = ButtonUiState.Text(
            text = Text.Resource(StringKeys.GetCoins),
            colorStyle = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        ),
    ),
    onChooseSingleOptionClick = onGetCoinsClick,
    onDismissClick = onDismiss
)
