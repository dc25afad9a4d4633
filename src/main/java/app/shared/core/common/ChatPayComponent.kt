/*
 * A bottom-sheet component for a paid message. It keeps the chat id and message text given at
 * construction and does not show them, but passes them back unchanged when the user picks send.
 * The sheet shows a title, a cost line and two full-width buttons. Both buttons end by calling
 * onDismiss, so the owner closes the sheet the same way whichever one is pressed.
 */
package app.shared.core.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.core.AppTheme
import app.core.ButtonUiState
import app.core.ColorResources
import app.core.ComponentBase
import app.core.ComposableContent
import app.core.IconMapper
import app.core.LolaButton
import app.core.Res
import app.core.cancel
import app.core.compose
import app.core.ofResource
import app.core.paywallSendMessageTitleString
import com.arkivanov.decompose.ComponentContext

/**
 * Sheet shown when a message needs paying for: the send button hands the chat id and the message
 * text back through onPay, the other button closes the sheet without sending.
 */
class ChatPayComponent(
    componentContext: ComponentContext,
    private val chatId: String,
    private val messageText: String,
    private val onPay: (chatId: String, messageText: String) -> Unit,
    private val onDismiss: () -> Unit,
) : ComponentBase(componentContext), ComposableContent {

    /**
     * Content holds no state: every recomposition draws the same texts, and all behaviour sits in
     * the two click handlers.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        // Uses the same column padding, alignment and text spacing as InfoSheetContent, with a
        // second button added under the first.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = paywallSendMessageTitleString().compose(),
                style = AppTheme.typography.subtitle1.emphasized,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.font.default,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The secondary font colour marks the cost line as supporting text under the title.
            Text(
                text = ColorResources.paywallFirstMessageCostResource().compose(),
                style = AppTheme.typography.body1.regular,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.font.secondary,
            )
            // 32 dp separates the text block from the buttons, and 4 dp separates the two buttons
            // from each other.
            Spacer(modifier = Modifier.height(32.dp))
            // onPay runs before onDismiss, so the payment request is handed off while the sheet is
            // still open. Swapping them would report the payment after the sheet's closing
            // callback.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = IconMapper.createSendString().ofResource(),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.XLarge,
                ),
                onClick = {
                    onPay(chatId, messageText)
                    onDismiss()
                },
                enabled = true,
                fillMaxWidth = true,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The cancel button passes onDismiss directly, so closing this way never calls onPay.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = Res.string.cancel.ofResource(),
                    style = ButtonUiState.Style.Text,
                    layout = ButtonUiState.Layout.XLarge,
                ),
                onClick = onDismiss,
                enabled = true,
                fillMaxWidth = true,
            )
        }
    }
}
