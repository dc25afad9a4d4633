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
    obtainEvent: (ChatHubEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title text comes from a string key, and all trailing controls are built in
    // TopAppBarRowContent.
    AppTopAppBar(
        title = forResource(StringKeys.Strings.chatHubTitle),
        modifier = modifier,
        actions = {
            TopAppBarRowContent(obtainEvent, uiState, this)
        }
    )
}

@Composable
private fun TopAppBarRowContent(obtainEvent: (ChatHubEvent) -> Unit, uiState: ChatHubTopAppBarUiState, scope: RowScope) {
    // The actions lambda's RowScope is passed in as a parameter, so it is restored as the receiver
    // here.
    with(scope) {
    // Guests only ever see the guest-mode button. The request and autoreply buttons are never
    // shown to them.
    if (AccountRole.AccessChecks.isGuest(userAccess.current)) {
        GuestModeIndicatorButton(
            modifier = Modifier.padding(end = 12.dp),
            onClick = { obtainEvent(ChatHubEvent.TriggerGuestModeModalEvent) }
        )
    } else {
        // Chat requests
        if (uiState.getEnableRequestFolder()) {
            // TopStart alignment overlays the unread dot on the button's top-left corner instead
            // of stacking them.
            Box(contentAlignment = Alignment.TopStart) {
                if (uiState.getHasChatRequests()) {
                    // The dot is declared before the button, so zIndex 1f is what keeps it drawn
                    // on top. The 8dp padding places the 6dp dot inside the 48dp button bounds.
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
                // The text style with a large layout gives an icon-only button with no filled
                // background.
                val chatRequestButtonUiState = ButtonUiState.Icon(
                    iconUiState = IconUiState(
                        token = IconUiState.IconToken.DrawableToken(
                            StringKeys.ChatIconSet.request
                        ),
                        padding = IconUiState.IconSize.LargeSize,
                        tint = AppTheme.colors.font.default
                    ),
                    layout = ButtonUiState.Layout.Large,
                    style = ButtonUiState.Style.Text
                )
                LolaButton(
                    uiState = chatRequestButtonUiState,
                    onClick = { obtainEvent(ChatHubEvent.ChatRequestsEvent) },
                    modifier = Modifier.size((48f).dp),
                    shouldEnableButton = true,
                )
            }
        }
        // autoreply
        if (AccountRole.AccessChecks.isAccountState(userAccess.current)) {
            // Autoreply has its own access check, so a non-guest that fails it still gets the
            // request button and no autoreply button.
            val quickRepliesUiState = ButtonUiState.Icon(
                iconUiState = IconUiState(
                    token = IconUiState.IconToken.DrawableToken(
                        drawableResource = StringKeys.ChatIconSet.iconAutoreply
                    ),
                    padding = IconUiState.IconSize.LargeSize,
                    tint = AppTheme.colors.font.default
                ),
                layout = ButtonUiState.Layout.Large,
                style = ButtonUiState.Style.Text
            )
            LolaButton(
                uiState = quickRepliesUiState,
                onClick = { obtainEvent(ChatHubEvent.AutoReplyEvent) },
                modifier = Modifier.size((48f).dp),
                shouldEnableButton = true,
            )
        }
    }
}
}
