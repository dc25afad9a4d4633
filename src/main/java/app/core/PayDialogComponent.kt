package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Coin purchase dialog: the primary button passes the captured chat id and message text to
 * onPayClick; the secondary button and dismissal both call onDismiss.
 */
class PayDialogComponent(
    componentContext: ComponentContext,
    private val chatId: String,
    private val messageText: String,
    private val onPayClick: (String, String) -> Unit,
    onDismiss: () -> Unit
) : DialogComponent(
    componentContext,
    DialogConfig(
        icon = getCoinIcon(IconSet.Default),
        title = Res.string.need_coins.resource,
        description = Res.string.purchase_required.resource,
        primaryButton = ButtonUiState.Text(
            text = Res.string.upgrade_plan.resource,
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        ),
        secondaryButton = ButtonUiState.Text(
            text = Res.string.no_thanks.resource,
            style = ButtonUiState.Style.Secondary,
            layout = ButtonUiState.Layout.XLarge
        )
    ),
    onPrimaryClick = {
        onPayClick(chatId, messageText)
    },
    onSecondaryClick = onDismiss,
    onDismiss = onDismiss
)
