/*
 * Declares a Koin module that builds a new PrivateCallViewModel on each request and resolves every
 * dependency from the container.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

/**
 * Being a getter, each access builds a fresh module.
 */
val rootModule2: Module get() = createRootModule2()

fun createRootModule2(): Module = module {
    factory {
        PrivateCallViewModel(
            args = get(),
            callManager = get(),
            personalProfileRepository = get(),
            privateCallTimerManager = get(),
            userProfileRepository = get(),
            callRingPlayer = get(),
            interestService = get(),
            fakeCallScenarioManager = get(),
            privateCallAnalytics = get(),
            applicationCoroutineScopeHolder = get<ApplicationCoroutineScopeHolder>().scope
        )
    }.onOptions(null)
}
