package app.core

import ai.lola.app.feature.user_profile.navigation.UserProfileArgs

/**
 * Opens another user's profile; the tabs and stories hand it to the screens that show users.
 */
fun interface NavigateToUserProfile {
    fun navigate(args: UserProfileArgs)

    operator fun invoke(args: UserProfileArgs) = navigate(args)
}
