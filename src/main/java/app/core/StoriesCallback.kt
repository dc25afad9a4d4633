package app.core

import ai.lola.app.feature.stories.navigation.StoriesArgs

/**
 * Opens the stories viewer for [StoriesArgs]; the screen that owns the navigation stack supplies it.
 * Callers either call [navigate] or invoke it directly.
 */
fun interface StoriesCallback {
    fun navigate(args: StoriesArgs)

    operator fun invoke(args: StoriesArgs) = navigate(args)
}
