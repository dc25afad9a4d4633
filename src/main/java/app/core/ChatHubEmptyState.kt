/*
 * Renders the chat hub's empty state by building an EmptyStateWidgetUiState and passing it to
 * EmptyStateWidget. Guest status and the matching permission, both read from LocalAccessChecks,
 * pick each string. A button press reaches the caller as EmptyStateEvent.ActionClick.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ChatHubEmptyState(
    uiState: EmptyState,
    obtainEvent: (EmptyStateEvent) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    val sv =
        EmptyStateWidgetUiState(
            icon = IconSet.chatIcon,
            title = if (AccessChecks.isGuest(LocalAccessChecks.current)) {
        Res.string.chatsEmptyGuestTitle.ofResource()
    } else {
        Res.string.chatsEmptyTitle.ofResource()
    },
            text = if (AccessChecks.isGuest(LocalAccessChecks.current)) {
        Res.string.chatsEmptyGuestSubtitle.ofResource()
    } else {
        Res.string.chatsEmptySubtitle.ofResource()
    },
            buttonText = if (AccessChecks.isGuest(LocalAccessChecks.current)) {
        Res.string.chatsEmptyGuestAction.ofResource()
    } else {
        // Guests never reach this check. For other users, the button label depends on
        // BaseTabIsMatching: without it the label is chatsEmptyAction, and with it
        // chatsEmptyMatchingAction.
        if (!AccessChecks.hasPermission(LocalAccessChecks.current, Permission2.BaseTabIsMatching)) {
        Res.string.chatsEmptyAction.ofResource()
    } else {
        Res.string.chatsEmptyMatchingAction.ofResource()
    }
    }
        )

    EmptyStateWidget(
        modifier = modifier,
        uiState = sv,
        onClick = { emitRetryEvent(obtainEvent) }
    )
}

fun emitRetryEvent(obtainEvent: (EmptyStateEvent) -> Unit) {
    obtainEvent(EmptyStateEvent.ActionClick)
}
