/*
 * Draws the chat room's input row and reports every user action as a MessageInputEvent through
 * obtainEvent. No text or flags are held here. The field shows uiState.input, and each button's
 * enabled state is worked out from uiState on every recomposition. The one side effect reports
 * keyboard visibility changes back to the caller.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

/**
 * The chat room's message input: gallery and gift buttons, the text field and the send button.
 * Every change and tap is reported through obtainEvent; the text itself lives in uiState.input.
 */
@Composable
fun ChatMessageInputArea(
    uiState: ChatMessageInputAreaUiState,
    obtainEvent: (MessageInputEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The keyboard state is reported each time it flips, so the room can scroll and hide panels.
    val isKeyboardOpen = WindowInsets.isImeVisible
    // The effect restarts each time the visibility flips. The comparison skips the event when
    // uiState already holds the same value, for example on first composition with the keyboard
    // closed.
    LaunchedEffect(isKeyboardOpen) {
        if (isKeyboardOpen != uiState.isKeyboardOpen) {
            obtainEvent(MessageInputEvent.OnKeyboardStateChange(isKeyboardOpen))
        }
    }

    Row(
        modifier = modifier.padding(horizontal = 8.dp).padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The gallery needs both the global enabled flag and mediaButtonEnabled.
        InputAreaButton(Icons.Filled.PhotoLibrary, uiState.enabled && uiState.mediaButtonEnabled) {
            obtainEvent(MessageInputEvent.OnGalleryClick)
        }
        // Support chats take no gifts.
        if (uiState.notSupport) {
            InputAreaButton(Icons.Filled.CardGiftcard, uiState.enabled) {
                obtainEvent(MessageInputEvent.OnGiftClick)
            }
        }
        // The field takes the remaining width. It is disabled when the area is disabled or
        // readOnly, but readOnly does not affect the gallery or gift buttons.
        InputField(
            modifier = Modifier.weight(1f),
            value = uiState.input,
            onValueChange = { obtainEvent(MessageInputEvent.OnMessageInputChange(it)) },
            placeholder = stringResource(with(StringResourcesGToM) { Res.string.message }),
            enabled = uiState.enabled && !uiState.readOnly,
        )
        // Send stays disabled for empty or whitespace-only text, so input like "   " cannot be
        // sent.
        InputAreaButton(
            Icons.AutoMirrored.Filled.Send,
            uiState.enabled && uiState.input.text.isNotBlank(),
        ) {
            obtainEvent(MessageInputEvent.OnSendMessage)
        }
    }
}

@Composable
private fun InputAreaButton(icon: ImageVector, enabled: Boolean, onClick: () -> Unit) {
    // enabled drives the tint, the button state and the click gate together, so a disabled button
    // both looks and acts inactive in a fixed 48 dp square.
    LolaButton(
        uiState = ButtonUiState.Icon(
            icon = IconUiState(
                token = IconUiState.IconToken.VectorToken(icon),
                size = IconUiState.IconSize.MediumSize,
                tint = if (enabled) AppTheme.colors.icon.default else AppTheme.colors.icon.disable,
            ),
            layout = ButtonUiState.Layout.Large,
            style = ButtonUiState.Style.Text,
            enabled = enabled,
        ),
        onClick = onClick,
        modifier = Modifier.size(48.dp),
        enabled = enabled,
    )
}
