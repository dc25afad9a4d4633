package app.core

import ai.lola.app.feature.following_and_followers.navigation.FollowingAndFollowersArgs

/**
 * Opens the following/followers list with [FollowingAndFollowersArgs]; the screen that owns the
 * navigation stack supplies it. Callers either call [navigate] or invoke it directly.
 */
fun interface FollowingAndFollowersCallback {
    fun navigate(args: FollowingAndFollowersArgs)

    operator fun invoke(args: FollowingAndFollowersArgs) = navigate(args)
}
