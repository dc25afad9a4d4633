package app.core

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * following is the only property here that FollowItem does not read.
 */
data class FollowerUserUIState(
    val userId: String,
    val name: String,
    val age: Int,
    val online: Boolean,
    val avatarUrl: String,
    val earnings: Int,
    val lolaButtonUiState: ButtonUiState,
    val lolaButtonWidth: Dp = 96.dp,
    val following: Boolean,
    val minUserDomain: UserSummary,
): BarConfig() {
    // FollowItem members read the fields above, as in FollowingUserUIState.
    override val title: String
        get() = avatarUrl
    override val count: Int
        get() = earnings
    override val style: ButtonUiState
        get() = lolaButtonUiState
    override val priority: Int
        get() = age
    override val alpha: Dp
        get() = lolaButtonWidth
    override val colors: UserSummary
        get() = minUserDomain
    override val subtitle: String
        get() = name
    override val isEnabled: Boolean
        get() = online
    override val description: String
        get() = userId
}
