package app.core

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
    // The when has no else branch, so every ChoiceOption must be covered here.
    return when (mode) {
        ChoiceOption.Following -> {
            // The chat button is highlighted only if the user is online and the role may view
            // online status. Otherwise the plain Chat icon with Invert style is shown.
            val showChat = domain.online && role.hasPermission(AccessPermission.ViewOnlineStatus)
            val buttonModel = ButtonModels.Icon(
                icon = IconModel(
                    IconModel.Source.Vector(if (showChat) IconRole.ChatPositive else IconRole.Chat),
                    IconModel.AlignTag.Left,
                    IconModel.VerticalAlignTag.Top
                ),
                layout = ButtonModels.Layout.Medium,
                style = if (showChat) ButtonModels.Style.Primary else ButtonModels.Style.Invert
            )
            FollowingUserUIState(
                id = domain.user.id,
                humanReadableId = domain.user.humanReadableId,
                age = domain.user.getAge(),
                online = domain.online,
                avatarUrl = domain.user.avatar.url.orEmpty(),
                isBigAvatar = domain.user.getEarnings(),
                actionButton = buttonModel,
                user = domain.user
            )
        }

        ChoiceOption.Followers -> {
            // Mutual followers get the mutual label with TintLight. Everyone else gets the
            // follower label with Positive style.
            val buttonText = if (domain.mutual) {
                ofResource(Res.string.mutualFollowerButton)
            } else {
                ofResource(Res.string.followerButton)
            }

            val buttonModel = ButtonModels.Text(
                text = buttonText,
                style = if (domain.mutual) ButtonModels.Style.TintLight else ButtonModels.Style.Positive,
                layout = ButtonModels.Layout.Medium
            )

            WrapperFollowerUser(
                id = domain.user.id,
                humanReadableId = domain.user.humanReadableId,
                age = domain.user.getAge(),
                online = domain.online,
                avatarUrl = domain.user.avatar.url.orEmpty(),
                isBigAvatar = domain.user.getEarnings(),
                actionButton = buttonModel,
                mutual = domain.mutual,
                user = domain.user
            )
        }
    }
}
