/*
 * Assembles the gift repository from fourteen scope lookups, covering storage, network, profile,
 * calls, analytics, feature flags, 3D asset download and playback, and the parameters are never
 * read.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GiftsRepositoryImplFactory : (Scope, ParametersHolder) -> GiftsRepositoryImpl {
    override fun invoke(p1: Scope, p2: ParametersHolder): GiftsRepositoryImpl {
        return createInstance(p1, p2)
    }

    fun createInstance(it: Scope, p2: ParametersHolder): GiftsRepositoryImpl {
        // Under servicesModuleKt, GiftMediaCoordinator and RequestHandlerFactory are singles, so
        // this repository shares those instances with their other users. The coroutine scope comes
        // from the holder's scope property, not the holder.
        return GiftsRepositoryImpl(
            giftStorage = it.get<GiftRepository>(),
            giftApi = it.get<GiftSource>(),
            giftResponseMapper = it.get<ChannelRepository>(),
            giftConfigResponseMapper = it.get<RequestHandlerFactory>(),
            authRepository = it.get<AuthRepository>(),
            chatMessagesStorage = it.get<MessageStore>(),
            personalProfileRepository = it.get<PersonalProfileRepository>(),
            appInfo = it.get<DeviceInfo>(),
            callManager = it.get<CallService>(),
            giftsAnalyticsManager = it.get<GiftAnalytics>(),
            featureFlagsService = it.get<RemoteApi>(),
            gift3dAssetDownloadCoordinator = it.get<GiftMediaCoordinator>(),
            gift3dCallEffectQueue = it.get<GiftPlaybackService>(),
            applicationCoroutineScopeHolder = it.get<ApplicationCoroutineScopeHolder>().scope,
        )
    }
}
