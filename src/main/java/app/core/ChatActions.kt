package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Stateless: it draws uiState and reports taps only through obtainEvent.
 */
@Composable
fun ChatActions(
    modifier: Modifier = Modifier,
    uiState: ChatActionsUiState,
    obtainEvent: (UserAction3) -> Unit,
) {
    Surface(modifier = modifier, color = AppTheme.colors.optional.card) {
        ChatActionsContent(uiState, obtainEvent)
    }
}

@Composable
private fun ChatActionsContent(uiState: ChatActionsUiState, obtainEvent: (UserAction3) -> Unit) {
    // This one scope is passed to every string lookup below.
    val resourceScope = StringResourceScope.Default
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // uiState.isVisible is passed when resolving the heading, so the text follows that flag.
        val text = MessageResolver.resolve(IconResources3.getIncomingCallComma(
            resourceScope
        ),
            uiState.isVisible
        )
        Text(
            text = text,
            color = AppTheme.colors.font.default,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h5,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Both buttons take weight 1f, so they split the row equally around the 8dp gap.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // enabled is fixed to true, so nothing in uiState can block these taps.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = StringResources2.getAvailable(resourceScope).ofResource(),
                    style = ButtonUiState.Style.TintLight,
                    layout = ButtonUiState.Layout.XLarge,
                ),
                action = { onFirstActionClick(obtainEvent) },
                modifier = Modifier.weight(1f),
                enabled = true,
            )

            LolaButton(
                uiState = ButtonUiState.Text(
                    title = IconResources3.getStringH(resourceScope).ofResource(),
                    style = ButtonUiState.Style.TintLight,
                    layout = ButtonUiState.Layout.XLarge,
                ),
                action = { onSecondActionClick(obtainEvent) },
                modifier = Modifier.weight(1f),
                enabled = true,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The first button always sends BlockUserAction.
 */
private fun onFirstActionClick(obtainEvent: (UserAction3) ->  Unit) {
    obtainEvent(UserAction3.BlockUserAction)
}

/**
 * The second button always sends IgnoreUserAction.
 */
private fun onSecondActionClick(obtainEvent: (UserAction3) ->  Unit) {
    obtainEvent(UserAction3.IgnoreUserAction)
}
