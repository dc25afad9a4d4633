/*
 * Holds one followed user's display data and exposes it through FollowItem's overridden members.
 * Each override is a getter that returns one constructor field, for example title from avatarUrl
 * and priority from age. buttonWidth defaults to 44 dp.
 */
package app.core

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal data class FollowingUserUIState(
    val userId: String,
    val name: String,
    val age: Int,
    val online: Boolean,
    val avatarUrl: String,
    val earnings: Int,
    val buttonUiState: ButtonUiState,
    val buttonWidth: Dp = 44.dp,
    val minUserDomain: MinUserDomain,
) : FollowItem() {
    override val title: String
        get() = avatarUrl
    override val count: Int
        get() = earnings
    override val style: ButtonUiState
        get() = buttonUiState
    override val priority: Int
        get() = age
    override val alpha: Dp
        get() = buttonWidth
    override val colors: MinUserDomain
        get() = minUserDomain
    override val subtitle: String
        get() = name
    override val isEnabled: Boolean
        get() = online
    override val description: String
        get() = userId
}
