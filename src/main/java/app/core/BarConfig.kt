package app.core

/**
 * The follow-list row type under the name the row composable and user actions use; it is
 * [FollowItem].
 */
typealias BarConfig = FollowItem
