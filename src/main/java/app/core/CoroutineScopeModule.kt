package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module

// Application-wide coroutine scope, created eagerly when the module is loaded.
fun coroutineScopeModule(): Module = module {
    // Built at startup, so CrashReporter must already be registered by then.
    single { createScope() } withOptions { createdAtStart() }
}
