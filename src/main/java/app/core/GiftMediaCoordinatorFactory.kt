/*
 * Builds the gift media coordinator from the gift repository, a media downloader and the
 * application coroutine scope.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GiftMediaCoordinatorFactory : (Scope, ParametersHolder) -> GiftMediaCoordinator {
    override fun invoke(p1: Scope, p2: ParametersHolder): GiftMediaCoordinator {
        // invoke forwards to createInstance, so both entry points yield identical wiring.
        return createInstance(p1, p2)
    }

    /**
     * p2 is never read; GiftRepository, MediaDownloader and ApplicationCoroutineScopeHolder must be
     * registered, or get throws.
     */
    fun createInstance(it: Scope, p2: ParametersHolder): GiftMediaCoordinator {
        // The holder itself is not kept, only its scope.
        return GiftMediaCoordinator(
            giftStorage = it.get<GiftRepository>(),
            downloader = it.get<MediaDownloader>(),
            applicationCoroutineScopeHolder = it.get<ApplicationCoroutineScopeHolder>().scope,
        )
    }
}
