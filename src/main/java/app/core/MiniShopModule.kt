/*
 * Registers a Koin factory, so each injection builds a fresh MiniShopViewModel.
 */
package app.core

import org.koin.dsl.module

val miniShopModule = module {
    factory {
        MiniShopViewModel(
            coinShopRepository = get<CoinShopRepository2>(),
            packagesRepository = get<CoinshopPackagesRepository>(),
            coroutineScopeHolder = get<AppContainer>().scope,
        )
    }
}
