package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

/**
 * This getter builds a new Module on every access.
 */
val rootModule2: Module get() = createRootModule2()

fun createRootModule2(): Module = module {
    // The factory creates a new view model for each request, all sharing the application-wide
    // scope.
    factory {
        PrivateCallViewModel(
            outgoingCall = get(),
            callManager = get(),
            profileRepository = get(),
            privateCallManager = get(),
            userProfileRepository = get(),
            ringPlayer = get(),
            interestService = get(),
            scenarioSource = get(),
            privateCallAnalytics = get(),
            scope = get<ApplicationCoroutineScopeHolder>().scope
        )
    }.onOptions(null)
}
