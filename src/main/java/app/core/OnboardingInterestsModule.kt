/*
 * Registers a Koin factory that builds a new OnboardingInterestsViewModel from the injected
 * repository and interest service on every request.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

val ServiceModule4: Module
  get() = module {
    factory<OnboardingInterestsViewModel> {
      OnboardingInterestsViewModel(
        onboardingRepository = get(),
        interestService = get()
      )
    }
  }
