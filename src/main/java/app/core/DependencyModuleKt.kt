/*
 * Builds the Koin module that supplies the home view model. A public getter delegates to a
 * builder, which fills a fresh module through a private registration extension.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Dependency injection module providing the HomeViewModel
 */
fun getDependencyModule(): Module {
    // Each call returns a new module instance rather than a shared one.
    return createDependencyModule()
}

fun createDependencyModule(): Module {
    val dependencyModule = module {
        registerFactories()
    }
    return dependencyModule
}
/**
 * Register dependency injection factories.
 */
private fun Module.registerFactories() {
    // --- Home View Model ---
    factory<HomeViewModel> {
        // Koin creates a new view model on every request, with each argument resolved by type at
        // that moment; an unregistered type fails then.
        HomeViewModel(
            authRepository = get(),
            personalProfileRepository = get(),
            onboardingRepository = get(),
            rewardsUseCase = get(),
            interestsService = get(),
            careerService = get(),
            callStore = get(),
            rateUsController = get(),
            chatRepository = get(),
            cardsGenderFilter = get(),
            coinsShopRepository = get(),
            appConfiguration = get(),
            getCoinsOfferRepository = get(),
            shopLevelRepository = get(),
            navigationManager = get(),
            callHistoryRepository = get(),
            remoteApi = get(),
            connectivityObserver = get(),
        )
    }
}
