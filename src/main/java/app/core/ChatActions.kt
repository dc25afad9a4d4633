/*
 * Shows a card with a heading built from uiState.userName and two equal-width buttons, and turns
 * each click into a ChatActionEvent sent to the caller's obtainEvent callback. ChatActions
 * supplies the card background, ChatActionsContent lays out the column, and two private helpers
 * map the first button to BlockUserAction and the second to IgnoreUserAction. The composables keep
 * no state of their own, so everything on screen comes from uiState.
 */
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

@Composable
fun ChatActions(
    modifier: Modifier = Modifier,
    uiState: ChatActionsUiState,
    obtainEvent: (ChatActionEvent) -> Unit,
) {
    // The caller's modifier goes to the Surface, so size and padding set by the caller apply to
    // the whole card.
    Surface(modifier = modifier, color = AppTheme.colors.optional.card) {
        ChatActionsContent(uiState, obtainEvent)
    }
}

@Composable
private fun ChatActionsContent(uiState: ChatActionsUiState, obtainEvent: (ChatActionEvent) -> Unit) {
    // The heading lookup receives this string scope, and userName is then formatted into the text
    // it returns.
    val resourceScope = Res.string
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // uiState.userName is the format argument of the heading.
        val text = StringResourcesGToM.getIncomingCallComma(resourceScope).compose(uiState.userName)
        // The Text has no width modifier, so center alignment only shows when the heading wraps
        // onto several lines.
        Text(
            text = text,
            color = AppTheme.colors.font.default,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h5,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Both buttons use weight(1f), so they split the width left after the 8dp gap equally: a
        // 328dp row gives each button 160dp.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = StringResources2.available.value.ofResource(),
                    style = ButtonUiState.Style.TintLight,
                    layout = ButtonUiState.Layout.XLarge,
                ),
                onClick = { onFirstActionClick(obtainEvent) },
                modifier = Modifier.weight(1f),
                enabled = true,
            )

            LolaButton(
                uiState = ButtonUiState.Text(
                    title = StringResourcesGToM.lazyIgnore.value.ofResource(),
                    style = ButtonUiState.Style.TintLight,
                    layout = ButtonUiState.Layout.XLarge,
                ),
                onClick = { onSecondActionClick(obtainEvent) },
                modifier = Modifier.weight(1f),
                enabled = true,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * A click on the first button always sends BlockUserAction.INSTANCE, whatever uiState holds.
 */
private fun onFirstActionClick(obtainEvent: (ChatActionEvent) ->  Unit) {
    obtainEvent(ChatActionEvent.BlockUserAction.INSTANCE)
}

/**
 * A click on the second button always sends IgnoreUserAction.INSTANCE.
 */
private fun onSecondActionClick(obtainEvent: (ChatActionEvent) ->  Unit) {
    obtainEvent(ChatActionEvent.IgnoreUserAction.INSTANCE)
}
