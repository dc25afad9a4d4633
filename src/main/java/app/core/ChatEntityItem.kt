/*
 * Draws the chat list's gift recommendation card: a tappable row that holds a gift icon and a
 * send-gift label, and sends only one event back to its caller.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

/**
 * The chat list's send-a-gift recommendation: a card drawn while uiState.isVisible, whose tap is
 * reported as ChatEvent.ClickEvent.
 */
@Composable
fun ChatEntityItem(
    uiState: GiftSendState,
    obtainEvent: (ChatEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returning before the Row means a hidden card takes no space in the list.
    if (!uiState.isVisible) return
    // The outer padding comes before the click and background, so the margin is not tappable; the
    // inner 12 dp sits inside the card.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickableSingle(onClick = { obtainEvent(ChatEvent.ClickEvent.INSTANCE) })
            .background(AppTheme.colors.optional.card, AppTheme.shapes.medium)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is medium sized and tinted with the brand's primary colour; spacedBy puts 8 dp
        // between it and the label and centres the pair.
        LolaIcon(
            IconUiState(
                token = IconUiState.IconToken.VectorToken(Icons.Filled.CardGiftcard),
                size = IconUiState.IconSize.MediumSize,
                tint = AppTheme.colors.brand.primary,
            ),
        )
        // The label's text comes from the sendGift string resource.
        Text(
            text = stringResource(Res.string.sendGift),
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.body1.emphasized,
        )
    }
}
