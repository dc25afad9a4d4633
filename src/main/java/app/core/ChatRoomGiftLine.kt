package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ChatRoomGiftLine(
    uiState: GiftLineState,
    onEvent: (GiftEvent) -> Unit,
    sourceScreen: String,
    modifier: Modifier = Modifier
) {
    // When hidden, this emits nothing.
    if (!uiState.visible) return
    // Each gift click is tagged with sourceScreen.
    GiftLine(
        modifier = modifier,
        uiState = uiState,
        onSelectGift = { gift: Gift2 ->
            onEvent(GiftEvent.ClickGift(gift, sourceScreen))
        }
    )
}
