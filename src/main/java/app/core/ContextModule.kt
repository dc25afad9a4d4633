package app.core

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val contextModule: Module = module {
    // One shared AndroidContextService answers every WorkScheduler request, built with Koin's
    // Android context.
    single<WorkScheduler> {
        return@single AndroidContextService(androidContext())
    }
}
