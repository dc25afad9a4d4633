package app.core

import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The rate-us bookkeeping the main screen, tabs and onboarding ask for as [CallSessionStore].
 * Its [RateUsController] (RateUsManager) is bound beside it.
 */
val rateUsModule = module {
    single<RateUsDataStore> { RateUsLocalRepository(get()) }
    single { RateUsService(get(), get(), get<AppContainer>().scope) } bind CallSessionStore::class
    single { InAppReviewHelper() }
    single<RateUsController> { RateUsManager(get<AppContainer>().scope, get(), get(), get()) }
}
