/*
 * Renders a chat empty state when the avatar state is visible: a circular avatar, a heading and a
 * subtitle, then one tappable card per prompt string. Tapping a card builds a Click event with
 * that prompt's index and text and dispatches it through the obtainEvent receiver lambda. Any
 * other state draws nothing. Prompt draws a single card: a full-width box with centered text that
 * reacts to clicks.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun ChatWhiteEmptyStateUI(
    uiState: AvatarState,
    obtainEvent: CallEvent.() -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the Visible state carries an avatar and prompts, so every other state leaves this
    // composable empty.
    if (uiState is AvatarState.Visible) {
        Column(modifier = modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally,) {
            Avatar(
                modifier = Modifier
                    .size(140.dp)
                    .clip(CircleShape),
                imageModel = { uiState.avatar },
                cdnResizeOptions = ImageSizePreset.MediumSize,
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "Add some personal magic",
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.h4
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Choose one of our personalized prompts",
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.body1.emphasized
            )
            Spacer(modifier = Modifier.height(24.dp))

            // Each click creates a CallEvent.Click holding the card's position and text, then runs
            // obtainEvent with that event as the receiver.
            uiState.prompts.forEachIndexed { index, promt ->
                Prompt(
                    prompt = promt,
                    onClick = {
                        CallEvent.Click(index, promt).obtainEvent()
                    }
                )
                // Gaps go only between cards, so three prompts get two 8.dp spacers and none after
                // the last one; an empty list draws no cards or gaps.
                if (index != uiState.prompts.lastIndex) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}

@Composable
fun Prompt(
    prompt: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The click handler and background come before the padding, so the 12.dp inset lies inside the
    // tappable, card-coloured area.
    Box(
        modifier = modifier
            .clickableSingle(onClick = { onClick() })
            .background(AppTheme.colors.optional.card, AppTheme.shapes.medium)
            .padding(12.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = prompt,
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.body1.emphasized
        )
    }
}
