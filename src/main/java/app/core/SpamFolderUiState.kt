package app.core

/**
 * Represents the UI state for the spam folder.
 *
 * @property chatPaging The paging state for chats in the spam folder.
 */
data class SpamFolderUiState(
    val chatPaging: LazyContentState.List = LazyContentState.List()
)
