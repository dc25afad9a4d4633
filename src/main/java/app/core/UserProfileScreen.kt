/*
 * Draws the user profile screen from two state flows on the component. The UI state feeds the top
 * bar, header, action buttons and paged posts, and a one-shot event refreshes the posts. User
 * actions go back as UserProfileEvent values through bindChild, which each private render
 * extension takes as its receiver and passes down. Handled events are reported through bindSlot.
 */
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.cash.paging.compose.collectAsLazyPagingItems

@Composable
fun UserProfileContent(
    component: DelegatingComponent,
    modifier: Modifier = Modifier,
) {

    // The State objects themselves go to the helpers, which read their value through toUiState
    // only when used.
    val state = component.states.collectAsState()

    val state2 = component.events.collectAsState()

    // Keying remember on the component keeps the same function references across recompositions
    // and creates new ones only for a different component.
    val dispatch = remember(component) { component::bindChild }
    val dispatchEvent = remember(component) { component::bindSlot }

    // The same LazyPagingItems instance is shown in the list and refreshed by the event below.
    val pagingItems = state.toUiState().content.postsPaging.collectAsLazyPagingItems()

    // When refreshList holds an event, the block refreshes the posts and onConsumed sends the None
    // consumed value back to the component.
    EventEffect(
        event = state2.toSnackbarState().refreshList,
        onConsumed = { dispatchEvent.dispatchStateEventConsumed() },
    ) {
        pagingItems.refresh()
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            dispatch.renderHeader(state = state)
        },
        content = {
            dispatch.renderContent(
                pagingItems = pagingItems,
                state = state,
                paddingValues = it,
            )
        },
    )

    // Follows the top bar's loading flag, not the paging load state.
    LoadingIndicator(state.toUiState().topBar.loading, modifier = Modifier.fillMaxSize())

    bottomSheetSlot(component)
}

/**
 * Reading value inside a composable subscribes that scope to later changes of the State.
 */
private fun State<app.core.UserProfileUiState>.toUiState(): app.core.UserProfileUiState = value

private fun State<app.core.UserProfileStateEvent>.toSnackbarState(): app.core.UserProfileStateEvent = value

/**
 * Sends only the None value; this file sends no other consumed value.
 */
private fun ((app.core.UserProfileStateEventConsumed) -> Unit).dispatchStateEventConsumed() {
    this(app.core.UserProfileStateEventConsumed.UserProfileStateEventConsumedNone)
}

// Рендеринг всех элементов на экране

@Composable
private fun ((app.core.UserProfileEvent) -> Unit).renderHeader(state: State<app.core.UserProfileUiState>) {
    UserProfileTopBar(uiState = state.toUiState().topBar, obtainEvent = this)
}

/**
 * A post click sends the clicked post together with all loaded posts inside OnPostClick, and the
 * header section is passed in as headerContent.
 */
@Composable
private fun ((app.core.UserProfileEvent) -> Unit).renderContent(
    pagingItems: LazyPagingItems<PhotoUiState>,
    state: State<app.core.UserProfileUiState>,
    paddingValues: PaddingValues,
) {
    UserProfileContent(
        uiState = state.toUiState().content,
        contentPadding = paddingValues,
        posts = pagingItems,
        onPostClick = { clickedPost, allLoadedPosts ->
            this(UserProfileEvent.OnPostClick(clickedPost = clickedPost, allLoadedPosts = allLoadedPosts))
        },
        headerContent = {
            this.renderPostsSection(state = state)
        },
    )
}

/**
 * Places the action buttons inside the header through its actionButtons slot and passes the same
 * event sink down.
 */
@Composable
private fun ((app.core.UserProfileEvent) -> Unit).renderPostsSection(state: State<app.core.UserProfileUiState>) {

    UserProfileHeader(
        modifier = Modifier.fillMaxWidth(),
        uiState = state.toUiState().header,
        obtainEvent = this,
        actionButtons = {
            this.renderProfileActions(state = state)
        },
    )
}

/**
 * isCallEnabled comes from showVideoCallButton on the full UI state, not from the header state.
 */
@Composable
private fun ((app.core.UserProfileEvent) -> Unit).renderProfileActions(state: State<app.core.UserProfileUiState>) {
    // The chat button sends OnClickChat, the gift button sends OnClickGift and the video call
    // button sends OnClickCall.
    ProfileActionButtons(
        isCallEnabled = state.toUiState().showVideoCallButton,
        onChatClick = { this(UserProfileEvent.OnClickChat) },
        onGiftClick = { this(UserProfileEvent.OnClickGift) },
        onCallClick = { this(UserProfileEvent.OnClickCall) },
        modifier = Modifier.fillMaxWidth(),
    )
}
