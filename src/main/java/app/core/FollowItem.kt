/*
 * Declares only abstract read-only properties, so every display value, from priority and text to
 * styling, alpha and enabled state, comes from the concrete subclass.
 */
package app.core

import androidx.compose.ui.unit.Dp

/**
 * Subclasses supply every value. Subtitle may be null.
 */
abstract class FollowItem {
    abstract val priority: Int
    abstract val description: String
    abstract val title: String
    abstract val subtitle: String?
    abstract val count: Int
    abstract val style: ButtonUiState
    abstract val alpha: Dp
    abstract val colors: UserSummary
    abstract val isEnabled: Boolean
}
