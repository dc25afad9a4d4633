/*
 * Builds the app's Koin module list by starting from a root module and appending the core data,
 * services, billing, chat, generic and factory modules in a fixed order. The root module
 * registers a factory for OnboardingViewModel, which pulls its nine dependencies from whichever
 * scope resolves it, and the MatchingGenderFilter it needs.
 */
package app.core

import ai.lola.app.feature.onboarding.ui.root.OnboardingViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun getAllAppModules4(): List<Module> = createRootModule()
   .plus(dataModule)
   .plus(servicesModule())
   .plus(billingModule())
   .plus(getChatModule())
   .plus(shopModule())
   .plus(FactoryModule.factoryModule)

fun createRootModule(): Module = module {
    declareRootDefinition(this)
}

fun declareRootDefinition(module: Module) {

    // Every get call resolves by type from the scope passed in, so each of these types must be
    // declared in one of the modules in the list.
    fun injectOnboardingViewModel(scope2: Scope): OnboardingViewModel {
        val loginStorage2 = scope2.get<LoginStorage>()
        val onboardingRepository = scope2.get<OnboardingRepository>()
        val personalProfileRepository2 = scope2.get<PersonalProfileRepository>()
        val callSessionStore2 = scope2.get<CallSessionStore>()
        val matchingGenderFilter = scope2.get<MatchingGenderFilter>()
        val avatarDataManager2 = scope2.get<AvatarDataManager>()
        val onboardingAnalytics = scope2.get<OnboardingAnalytics>()
        val lockerRulesRepository = scope2.get<LockerRulesRepository>()
        val coinShopRepository = scope2.get<CoinShopRepository>()
        // Arguments are passed by position, so their order must match the constructor's parameter
        // order.
        return OnboardingViewModel(
            loginStorage2,
            onboardingRepository,
            personalProfileRepository2,
            callSessionStore2,
            matchingGenderFilter,
            avatarDataManager2,
            onboardingAnalytics,
            lockerRulesRepository,
            coinShopRepository
        )
    }
    // Registered as a factory in the root scope, without qualifier or extra options
    module.factory<OnboardingViewModel> { injectOnboardingViewModel(this) }.onOptions(null)
    // One filter service for the app.
    module.single<MatchingGenderFilter> {
        MatchingGenderFilterService(
            personalProfileRepository = get(),
            profileStorage = get(),
            profileUpdatesSocketService = get(),
            navigationManager = get(),
            applicationCoroutineScopeHolder = get<AppContainer>().scope,
        )
    }
}
