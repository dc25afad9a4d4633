package app.core

/**
 * Subclasses supply every value. Description and subtitle may be null.
 */
abstract class FollowItem {
    abstract val priority: Int
    abstract val description: String?
    abstract val title: String
    abstract val subtitle: String?
    abstract val count: Int
    abstract val style: ButtonUiState
    abstract val alpha: Float
    abstract val colors: UserSummary
    abstract val isEnabled: Boolean
}
