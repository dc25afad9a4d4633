/*
 * Builds a Koin module that registers one shared DeviceInfo, created from the Android context
 * given to Koin.
 */
package app.core

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

fun contextModules(): Module = module {
    defineContextBinding(this)
}

private fun defineContextBinding(module: Module) {
    module.single { DeviceInfo(androidContext()) }
}
