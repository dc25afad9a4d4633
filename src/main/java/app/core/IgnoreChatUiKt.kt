/*
 * Renders a confirmation sheet for ignoring a chat user. A stateful wrapper collects the
 * component's state flow and passes it, with callbacks, to a stateless content composable. The
 * confirm button sends IgnoreClick through the component's dispatch, while the cancel button calls
 * the function obtained from getOnIgnore directly.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Output depends only on state.userName and the two callbacks, and IgnoreClick is the only event
 * it sends.
 */
@Composable
fun IgnoreChatContent(
    modifier: Modifier = Modifier,
    state: IgnoreChatUiState,
    onEvent: (IgnoreChatEvent) -> Unit,
    onCancel: () -> Unit
) {
    // The caller's modifier comes first in the chain, so any padding it carries adds to the 4 dp
    // top and 16 dp side padding.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
            .padding(horizontal = 16.dp)
    ) {
        // A null content description leaves the icon out of accessibility announcements, and the
        // title text follows it.
        Image(
            painter = painterResource(Res.drawable.ic_block_user),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(Res.string.ignore_chat_title),
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.h3,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(Res.string.ignore_chat_message, state.userName),
            color = AppTheme.colors.font.secondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.subtitle2.regular,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The button is always enabled, so each tap sends another IgnoreClick.
        LolaButton(
            uiState = ButtonUiState.Text(
                title = Res.string.ignore_chat_confirm.toUiText(),
                style = ButtonUiState.Style.Negative,
                layout = ButtonUiState.Layout.XXLarge,
            ),
            onClick = { onEvent(IgnoreChatEvent.IgnoreClick) },
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
        )
        Spacer(modifier = Modifier.height(12.dp))
        LolaButton(
            uiState = ButtonUiState.Text(
                title = Res.string.ignore_chat_cancel.toUiText(),
                style = ButtonUiState.Style.Text,
                layout = ButtonUiState.Layout.XXLarge
            ),
            onClick = onCancel,
            modifier = Modifier.fillMaxWidth(),
            enabled = true
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun IgnoreChatBottomSheetUI(
    component: IgnoreChatComponent,
    modifier: Modifier = Modifier
) {
    // The sheet recomposes whenever the component's state emits a new value.
    val state by component.getState().collectAsState()

    // getOnIgnore is called on each recomposition, and its result is used as the cancel callback.
    IgnoreChatContent(
        modifier = modifier,
        state = state,
        onEvent = component::dispatch,
        onCancel = component.getOnIgnore()
    )
}
