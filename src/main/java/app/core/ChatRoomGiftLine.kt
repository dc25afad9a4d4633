/*
 * Shows the gift line for a chat room and reports gift clicks as events tagged with the source
 * screen.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ChatRoomGiftLine(
    uiState: GiftLineUiState,
    onEvent: (GiftEvent) -> Unit,
    sourceScreen: String,
    modifier: Modifier = Modifier
) {
    // Hidden state renders nothing.
    if (!uiState.isVisible) return
    GiftLine(
        modifier = modifier,
        state = uiState,
        onGiftClick = { gift: Gift ->
            onEvent(GiftEvent.ClickGift(gift, sourceScreen))
        }
    )
}
