package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The device services the notification and lifecycle services of serviceModuleKt9 stand on: the
 * screen-wake controller (ScreenWakeService).
 */
fun baseServicesModule(): Module = module {
    includes(SingletonModule.singletonModule)
}
