/*
 * Sets up a generic DialogComponent as a prompt asking the user to buy coins, with a coin icon,
 * fixed texts and two extra-large buttons. The primary button passes the chat id and message text
 * to onPayClick, while the secondary button and dismissing the dialog both call onDismiss.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

class PayDialogComponent(
    componentContext: ComponentContext,
    private val chatId: String,
    private val messageText: String,
    private val onPayClick: (String, String) -> Unit,
    onDismiss: () -> Unit
) : DialogComponent(
    componentContext,
    DialogConfig(
        icon = IconSet.IconGroup.Coin,
        title = Res.string.need_coins.ofResource(),
        message = Res.string.purchase_required.ofResource(),
        primaryButton = ButtonUiState.Text(
            title = Res.string.upgrade_plan.ofResource(),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        ),
        secondaryButton = ButtonUiState.Text(
            title = Res.string.no_thanks.ofResource(),
            style = ButtonUiState.Style.Text,
            layout = ButtonUiState.Layout.XLarge
        )
    ),
    onPrimaryClick = {
        onPayClick(chatId, messageText)
    },
    onSecondaryClick = onDismiss,
    onDismiss = onDismiss
)
