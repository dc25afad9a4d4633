/*
 * Assembles the app's Koin module list. One inline module registers factories for three coin shop
 * view models, which pull each dependency with get(). That module is joined with purchaseModule,
 * CommonModule.module and ContextModule.rcModule. Factories build a new instance on every
 * resolution. CoinShopViewModel is also bound under CoinShopItemsContext.
 */
package app.core

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

object AppModule {
    val modules: List<Module> = listOf(module {
        // Makes the definition resolvable as CoinShopItemsContext as well
        fun addSecondaryType(definition: BeanDefinition<*>) {
            // Appends to the existing secondary types instead of replacing them, so any bindings
            // already on the definition are kept.
            definition.secondaryTypes = definition.secondaryTypes + CoinShopItemsContext::class
        }

        factory {
            CoinShopViewModel(
                repository = get(),
                profileRepository = get(),
                shopLevelRepository = get(),
                sessionCounterService = get(),
                applicationCoroutineScopeHolder = get<AppContainer>().scope,
                analyticsManager = get(),
                featureFlagsService = get(),
            )
        }.onOptions {
            addSecondaryType(this)
        }
        // Its coinShopItemsContext comes from the CoinShopItemsContext binding above, so each
        // resolution gets its own CoinShopViewModel.
        factory {
            CoinShopScreenViewModel(
                repository = get(),
                coinShopStorage = get(),
                profileRepository = get(),
                freeCoinsRepository = get(),
                applicationCoroutineScopeHolder = get<AppContainer>().scope,
                coinShopItemsContext = get(),
            )
        }
        factory {
            GetCoinsViewModel(
                repository = get(),
                coinPurchaseManager = get(),
                coinShopStorage = get(),
                shopLevelRepository = get(),
                getCoinsOfferRepository = get<GetCoinsOfferRepository>(),
            )
        }
    }) + purchaseModule + CommonModule.module + ContextModule.rcModule

    /**
     * Returns the same precomputed list on every call.
     */
    fun appModule(): List<Module> = modules
}
