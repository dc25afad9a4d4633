/*
 * Registers one shared DeviceInfoSync built by CallHistoryFactory, also resolvable as a
 * HistoryRouteHandler.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

fun callHistoryModuleKt2(): Module = module {
    single<DeviceInfoSync>(definition = CallHistoryFactory()).onOptions {
        secondaryTypes += HistoryRouteHandler::class
    }
}
