/*
 * Builds a Koin module that registers both media picker view models as factories, so each
 * injection creates a new instance.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

fun featureModule(): Module {
    val module = org.koin.dsl.module {
        factoryOf(::MediaPickerViewModel)
        factoryOf(::NewMediaPickerViewModel)
    }
    return module
}
