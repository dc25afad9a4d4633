package app.core

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * following is the only property here that does not override BarConfig.
 */
data class FollowerUserUIState(
    override val userId: String,
    override val name: String,
    override val age: Int,
    override val online: Boolean,
    override val avatarUrl: String,
    override val earnings: Int,
    override val lolaButtonUiState: ButtonUiState,
    override val lolaButtonWidth: Dp = 96.dp,
    val following: Boolean,
    override val minUserDomain: UserSummary,
): BarConfig()
