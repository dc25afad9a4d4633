/*
 * Koin module registering the photos root view model factory, with one new instance per request.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

fun photosModule(): Module = module {
    factory(definition = PhotosRootFactory()).onOptions(null)
}
