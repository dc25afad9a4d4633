/*
 * Koin module in which one AppUpdateEventBus singleton also serves as AppEventSource, and the
 * ErrorHandler gets that same instance.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

fun shopModule(): Module = module {
    singleOf(::AppUpdateEventBus) bind AppEventSource::class
    single<ErrorHandler> {
        ShopEventForwarder(get())
    }
}
