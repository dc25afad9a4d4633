/*
 * Registers Koin dependency injection bindings for the profile feature and joins them with the
 * other modules into one list. Each CropperComponent is built as a new factory instance from
 * parameters given at resolution time.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.cropper.navigation.CropperArgs
import com.arkivanov.decompose.ComponentContext
import org.koin.core.module.Module
import org.koin.dsl.module

object ProfileModulesKoin {
    val module
        get() =
            module {
                defineFactories()
            }
}

// Combined list of DI modules
val allModules get() = ProfileModulesKoin.module +
        ProfileDataModules.module +
        authModule() +
        serviceModule() +
        modules()

private fun Module.defineFactories() {

    // The four parameters are destructured by position, so callers must pass them in exactly this
    // order.
    factory<CropperComponent> { (componentContext: ComponentContext, args: CropperArgs, navigateBack: () -> Unit, closeMediaPicker: () -> Unit) ->
        CropperComponent(componentContext, args, navigateBack, closeMediaPicker)
    }
}
