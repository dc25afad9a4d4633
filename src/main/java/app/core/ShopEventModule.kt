/*
 * Koin module in which one AppEventBus2 singleton also serves as AppEventSource, and the
 * ErrorHandler gets that same instance.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

fun shopModule(): Module = module {
    singleOf(::AppEventBus2) bind AppEventSource::class
    single<ErrorHandler> {
        ShopEventForwarder(get())
    }
}
