/*
 * Builds, on each access, a Koin module creating a new CallHistoryInteractor per injection.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val CallHistoryModule: Module
    get() = module {
        factoryOf(::CallHistoryInteractor)
    }
