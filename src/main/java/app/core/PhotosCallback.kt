package app.core

import ai.lola.app.feature.photos.navigation.PhotosArgs

/**
 * Opens the photos viewer for [PhotosArgs]; the screen that owns the navigation stack supplies it.
 * Callers either call [navigate] or invoke it directly.
 */
fun interface PhotosCallback {
    fun navigate(args: PhotosArgs)

    operator fun invoke(args: PhotosArgs) = navigate(args)
}
