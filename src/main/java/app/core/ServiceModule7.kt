/*
 * Registers a Koin factory, so each injection builds a fresh MiniShopViewModel.
 */
package app.core

import org.koin.dsl.module

val miniShopModule = module {
    factory {
        MiniShopViewModel(
            coinShopRepository = get<CoinShopRepository>(),
            coroutineScopeHolder = get<AppContainer>().scope,
        )
    }
}
