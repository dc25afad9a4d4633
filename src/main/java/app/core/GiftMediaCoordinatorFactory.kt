package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GiftMediaCoordinatorFactory : (Scope, ParametersHolder) -> GiftMediaCoordinator {
    override fun invoke(p1: Scope, p2: ParametersHolder): GiftMediaCoordinator {
        return createInstance(p1, p2)
    }

    /**
     * p2 is never read; DraftStore, MediaDownloader and AppContainer must be registered, or get
     * throws.
     */
    fun createInstance(it: Scope, p2: ParametersHolder): GiftMediaCoordinator {
        return GiftMediaCoordinator(
            store = it.get<DraftStore>(),
            downloader = it.get<MediaDownloader>(),
            scope = it.get<AppContainer>().scope,
        )
    }
}
