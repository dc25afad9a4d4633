/*
 * Collects the media picker's Koin modules into one list so they can be loaded together.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.root.MediaPickerRootComponentImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun allMediaPickerModules(): List<Module> =
    mediaPickerModule() +
        cropperModule() +
        featureModule() +
        MediaPickerPresenterModule.createModule()

// --- ROOT ---
fun mediaPickerModule(): Module = module {
    // factoryOf creates a new root component for every request and fills its constructor arguments
    // from Koin.
    factoryOf(::MediaPickerRootComponentImpl)
}
