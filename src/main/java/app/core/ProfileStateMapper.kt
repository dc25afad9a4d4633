/*
 * Turns a following or follower domain entry into the row state for the selected tab. The
 * Following tab gets a chat icon button whose style depends on online status and the viewer's
 * permission. The Followers tab gets a text button whose label and style depend on whether the
 * follow is mutual, and both rows copy the same user fields.
 */
package app.core

import app.core.AccountRole.AccessChecks.hasPermission

// Maps a following/follower entry to the list item shown for the selected tab.
fun FollowingAndFollowersDomain.toViewState(
    mode: ChoiceOption,
    role: AccountRole
): FollowItem {
    return buildViewState(this, mode, role)
}

private fun buildViewState(
    domain: FollowingAndFollowersDomain,
    mode: ChoiceOption,
    role: AccountRole
): FollowItem {
    return when (mode) {
        ChoiceOption.Following -> {
            // The button is Primary only when the user is online and the role has
            // ViewOnlineStatus; an offline user, or one whose status this role may not see, gets
            // Invert.
            val showChat = domain.online && role.hasPermission(Permission.ViewOnlineStatus)
            val buttonModel = ButtonUiState.Icon(
                icon = IconUiState(
                    token = IconUiState.IconToken.VectorToken(IconSet.ChatsIcon),
                    size = IconUiState.IconSize.MediumSize,
                ),
                layout = ButtonUiState.Layout.Medium,
                style = if (showChat) ButtonUiState.Style.Primary else ButtonUiState.Style.Invert
            )
            FollowingUserUIState(
                userId = domain.user.id.value,
                name = domain.user.name.value,
                age = domain.user.age.value,
                online = domain.online,
                avatarUrl = domain.user.avatar.displayUrl.value,
                earnings = domain.user.earnings.value,
                buttonUiState = buttonModel,
                minUserDomain = domain.user
            )
        }

        ChoiceOption.Followers -> {
            // A mutual entry gets the mutualFollowerButton label, TintLight style and following
            // set to true; any other entry gets followerButton with Positive style.
            val buttonText = if (domain.mutual) {
                ofResource(Res.string.mutualFollowerButton)
            } else {
                ofResource(Res.string.followerButton)
            }

            val buttonModel = ButtonUiState.Text(
                title = buttonText,
                style = if (domain.mutual) ButtonUiState.Style.TintLight else ButtonUiState.Style.Positive,
                layout = ButtonUiState.Layout.Medium
            )

            FollowerUserUIState(
                userId = domain.user.id.value,
                name = domain.user.name.value,
                age = domain.user.age.value,
                online = domain.online,
                avatarUrl = domain.user.avatar.displayUrl.value,
                earnings = domain.user.earnings.value,
                lolaButtonUiState = buttonModel,
                following = domain.mutual,
                minUserDomain = domain.user
            )
        }
    }
}
