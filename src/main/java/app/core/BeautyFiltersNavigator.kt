package app.core

import ai.lola.app.feature.beauty_filters.navigation.BeautyFiltersArgs

/**
 * Opens the beauty filters screen with [BeautyFiltersArgs]; the screen that owns the navigation
 * stack supplies it. Callers either call [navigate] or invoke it directly.
 */
fun interface BeautyFiltersNavigator {
    fun navigate(args: BeautyFiltersArgs)
    operator fun invoke(args: BeautyFiltersArgs) = navigate(args)
}

/** The home screen's name for the same callback. */
typealias BeautyFiltersNavigation = BeautyFiltersNavigator
