/*
 * Shows a bottom sheet that asks how to delete a viewed media item: a centered white title, then
 * full-width buttons stacked from top to bottom. An optional secondary action comes first, then
 * delete-for-me, then dismiss. The sheet keeps no state of its own and only forwards each click to
 * the callback passed in.
 */
package app.core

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext

/**
 * messageText feeds the secondary button's title and onSecondaryAction its click, so the two only
 * work as a pair.
 */
class MediaViewerDeleteBottomSheetComponent(
    componentContext: ComponentContext,
    private val messageText: String?,
    private val onDismiss: () -> Unit,
    private val onDeleteForMe: () -> Unit,
    private val onSecondaryAction: (() -> Unit)?
) : ComponentBase(componentContext), ComposableContent {

    @Composable
    override fun Content(modifier: Modifier) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 16 dp of space at the top and the bottom frames the content, and 32 dp separates the
            // title from the buttons.
            Spacer(Modifier.height(16.dp))

            Text(
                text = uiText(Res.string.media_delete_title).compose(),
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.subtitle1.emphasized
            )

            Spacer(Modifier.height(32.dp))

            // Both values must be non-null for the secondary button to appear. With messageText
            // null it stays hidden even when an action is given, and likewise with no action.
            if (onSecondaryAction != null && messageText != null) {
                // The check above smart-casts these private vals, so onSecondaryAction is accepted
                // as a non-null click handler and messageText as a non-null format argument.
                LolaButton(
                    uiState = ButtonUiState.Text(
                        title = ofResourceWithArgs(Res.string.media_delete_secondary, messageText),
                        style = ButtonUiState.Style.Negative,
                        layout = ButtonUiState.Layout.XLarge
                    ),
                    onClick = onSecondaryAction,
                    modifier = Modifier.fillMaxWidth(),
                )
                // This gap is only added together with the secondary button, so the buttons that
                // remain are always 4 dp apart.
                Spacer(Modifier.height(4.dp))
            }

            // Delete-for-me is always shown, in the same Negative style as the secondary action.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = uiText(Res.string.media_delete_for_me),
                    style = ButtonUiState.Style.Negative,
                    layout = ButtonUiState.Layout.XLarge
                ),
                onClick = onDeleteForMe,
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(Modifier.height(4.dp))

            // Dismiss uses the Text style, which sets it apart from the Negative actions, and it
            // only invokes onDismiss.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = uiText(Res.string.media_delete_dismiss),
                    style = ButtonUiState.Style.Text,
                    layout = ButtonUiState.Layout.XLarge
                ),
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(Modifier.height(16.dp))
        }
    }
}
