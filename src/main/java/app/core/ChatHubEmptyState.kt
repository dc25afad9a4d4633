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
            icon = chatIcon(IconSet),
            title = if (AccessChecks.isGuest(LocalAccessChecks.current)) {
        Res.string.chatsEmptyGuestTitle.toText()
    } else {
        Res.string.chatsEmptyTitle.toText()
    },
            subtitle = if (AccessChecks.isGuest(LocalAccessChecks.current)) {
        Res.string.chatsEmptyGuestSubtitle.toText()
    } else {
        Res.string.chatsEmptySubtitle.toText()
    },
            retryLabel = if (AccessChecks.isGuest(LocalAccessChecks.current)) {
        Res.string.chatsEmptyGuestAction.toText()
    } else {
        if (!AccessChecks.hasPermission(LocalAccessChecks.current, Permission2.BaseTabIsMatching)) {
        Res.string.chatsEmptyAction.toText()
    } else {
        Res.string.chatsEmptyMatchingAction.toText()
    }
    }
        )

    // Whatever event the widget sends, the caller receives EmptyStateEvent.ActionClick.
    EmptyStateWidget(
        modifier = modifier,
        uiState = sv,
        onEvent = { emitRetryEvent(obtainEvent) }
    )
}

fun emitRetryEvent(obtainEvent: (EmptyStateEvent) -> Unit) {
    obtainEvent(EmptyStateEvent.ActionClick)
}
