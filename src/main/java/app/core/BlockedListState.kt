/*
 * Holds blocked users as one LazyContentState list, built with defaults.
 */
package app.core

data class BlockedListState(
    val blockedUsers: LazyContentState.List = LazyContentState.List()
)
