/*
 * Shows a tappable empty-state card for chat gift suggestions, but only when the state is Visible.
 * The card holds the suggestion image, an optional 3D badge, a heading and a coin price row. A tap
 * anywhere on the card sends TapEvent through obtainEvent. getSuggestionContent reads the image
 * url by casting the state to Visible, so it depends on the guard in showEmptyState having already
 * ruled out every other state.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun showEmptyState(
    uiState: VisibilityState,
    obtainEvent: (GiftSuggestionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Any state other than Visible produces no UI at all, and this return is what lets the later
    // lines read is3d, coins and url from the Visible state.
    if (uiState !is VisibilityState.Visible) {
        return
    }

    // The clickable modifier sits on the full-width column, so the image, the heading and the
    // price row all send the same TapEvent.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = { onSuggestionTapped(obtainEvent) }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // The image model is supplied through a lambda that casts to Visible, which holds only
            // because the early return above has excluded other states.
            AsyncImage(
                { getSuggestionContent(uiState) },
                modifier = Modifier.size(184.dp),
                size = ImageSizePreset.MediumSize
            )
            // The Box stacks its children, so the badge is drawn over the image's top-right corner
            // rather than beside it.
            if (uiState.is3d) {
                ThreeDLabel(modifier = Modifier.align(Alignment.TopEnd))
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = "Chat to get noticed!",
            style = AppTheme.typography.h4.copy(fontWeight = FontWeight.SemiBold),
            color = AppTheme.colors.font.default
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The background comes before the padding, so the 12dp of padding falls inside the
        // coloured card shape.
        Row(
            modifier = Modifier
                .background(color = AppTheme.colors.optional.card, shape = AppTheme.shapes.medium)
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "Tap to show your interest",
                style = AppTheme.typography.body2.regular,
                color = AppTheme.colors.font.default
            )
            Spacer(modifier = Modifier.width(16.dp))
            Icon(
                imageVector = IconSet.IconGroup.Coin,
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The count is shown through toString without formatting, so a coins value of 50
            // renders as "50".
            Text(
                text = uiState.coins.toString(),
                style = AppTheme.typography.body2.regular,
                color = AppTheme.colors.font.default
            )
        }
    }
}

private fun onSuggestionTapped(obtainEvent: (GiftSuggestionEvent) -> Unit) {
    obtainEvent(GiftSuggestionEvent.TapEvent)
}

/**
 * The cast throws ClassCastException if this is called with any state other than Visible.
 */
private fun getSuggestionContent(uiState: VisibilityState): Any? {
    return (uiState as VisibilityState.Visible).url
}
