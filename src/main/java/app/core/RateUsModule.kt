package app.core

import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The rate-us bookkeeping the main screen, tabs and onboarding ask for as [CallSessionStore].
 * It needs a [RateUsController] (RateUsManager) bound beside it.
 */
val rateUsModule = module {
    single<RateUsDataStore> { RateUsLocalRepository(get()) }
    single { RateUsService(get(), get(), get<AppContainer>().scope) } bind CallSessionStore::class
}
