package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Asks an EarnPoints user to confirm declining an incoming call that would earn [price] coins.
 * Decline is the primary button and Cancel the secondary.
 */
class DeclineCallComponent(
    componentContext: ComponentContext,
    price: Price,
    onCallDeclined: () -> Unit,
    onCancelled: () -> Unit,
) : DialogComponent(
    componentContext = componentContext,
    config = DialogConfig(
        null,
        ofResourceWithArgs(Res.string.declineCallMissEarning, price.value),
        null,
        primaryButton = ButtonUiState.Text(
            ofResource(Res.string.decline),
            ButtonUiState.Style.Primary,
            ButtonUiState.Layout.XLarge,
        ),
        secondaryButton = ButtonUiState.Text(
            ofResource(Res.string.cancel),
            ButtonUiState.Style.Text,
            ButtonUiState.Layout.XLarge,
        ),
    ),
    onPrimaryClick = onCallDeclined,
    onSecondaryClick = onCancelled,
    onDismiss = onCancelled,
)
