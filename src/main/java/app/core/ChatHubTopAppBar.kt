/*
 * Draws the chat hub top bar: a titled app bar whose action row depends on the current access
 * checks. Guests see only the guest-mode indicator. Other users may see a chat-requests button
 * with a dot when requests exist and, if the account-state check passes, an auto-reply button.
 * Every button only emits a ChatHubUiEvent through obtainEvent.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

@Composable
fun ChatHubTopAppBar(
    uiState: ChatHubTopAppBarUiState,
    obtainEvent: (ChatHubUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    LolaTopAppBar(
        title = ofResource(StringResources2.chatTitleResource.value),
        modifier = modifier,
        actions = {
            TopAppBarRowContent(obtainEvent, uiState, this)
        }
    )
}

@Composable
private fun TopAppBarRowContent(obtainEvent: (ChatHubUiEvent) -> Unit, uiState: ChatHubTopAppBarUiState, scope: RowScope) {
    with(scope) {
    // The guest check wins: when it passes, neither the request button nor the auto-reply button
    // is drawn, whatever enableRequestFolder or hasChatRequests say.
    if (AccountRole.AccessChecks.isGuest(LocalAccessChecks.current)) {
        GuestModeIndicatorButton(
            modifier = Modifier.padding(end = 12.dp),
            onClick = { obtainEvent(ChatHubUiEvent.TriggerGuestModeModalEvent.INSTANCE) }
        )
    } else {
        // Chat requests
        if (uiState.enableRequestFolder) {
            // TopStart alignment lets the dot sit over the button's top-left corner.
            Box(contentAlignment = Alignment.TopStart) {
                if (uiState.hasChatRequests) {
                    // The dot is declared before the button, but zIndex(1f) keeps it drawn above
                    // it. The 8dp padding insets the 6dp circle from the corner.
                    Box(
                        modifier = Modifier
                            .padding((8f).dp)
                            .size((6f).dp)
                            .clip(CircleShape)
                            .background(AppTheme.colors.brand.primary)
                            .align(Alignment.TopStart)
                            .zIndex(1f)
                    )
                }
                val chatRequestButtonUiState = ButtonUiState.Icon(
                    icon = IconUiState(
                        token = IconUiState.IconToken.DrawableToken(
                            Res.drawable.request
                        ),
                        size = IconUiState.IconSize.LargeSize,
                        tint = AppTheme.colors.font.default
                    ),
                    layout = ButtonUiState.Layout.Large,
                    style = ButtonUiState.Style.Text
                )
                // Fixed at 48dp, the same size as the auto-reply button, so both actions line up
                // in the row.
                LolaButton(
                    uiState = chatRequestButtonUiState,
                    onClick = { obtainEvent(ChatHubUiEvent.ChatRequestsEvent.INSTANCE) },
                    modifier = Modifier.size((48f).dp),
                    enabled = true,
                )
            }
        }
        // autoreply
        if (AccountRole.AccessChecks.isAccountState(LocalAccessChecks.current)) {
            // This depends only on the account-state check, not on enableRequestFolder, so it can
            // appear with or without the request button.
            val quickRepliesUiState = ButtonUiState.Icon(
                icon = IconUiState(
                    token = IconUiState.IconToken.DrawableToken(
                        Res.drawable.icon_autoreply
                    ),
                    size = IconUiState.IconSize.LargeSize,
                    tint = AppTheme.colors.font.default
                ),
                layout = ButtonUiState.Layout.Large,
                style = ButtonUiState.Style.Text
            )
            LolaButton(
                uiState = quickRepliesUiState,
                onClick = { obtainEvent(ChatHubUiEvent.AutoReplyEvent.INSTANCE) },
                modifier = Modifier.size((48f).dp),
                enabled = true,
            )
        }
    }
}
}
