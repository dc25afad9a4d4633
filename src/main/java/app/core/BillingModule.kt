/*
 * Builds a Koin module with one factory that creates OnboardingViewModel from an injected
 * repository.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

fun billingModule(): Module = createBillingModule()

fun createBillingModule(): Module = module {
    factory { OnboardingViewModel(onboardingRepository = get()) }
}
