package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The onboarding answers ([OnboardingDataStore] over the app's shared preferences DataStore,
 * StoreModule) and the locker rules ([LockerRulesRepositoryImpl] over the REST and socket services).
 */
object OnboardingDataModules {
    val module: Module
        get() = module {
            single<OnboardingStorage> { OnboardingDataStore(get()) }
            single<OnboardingRepository> { OnboardingRepositoryImpl(get()) }
            single<LockerRulesRepository> { LockerRulesRepositoryImpl(get(), get(), get()) }
        }
}
