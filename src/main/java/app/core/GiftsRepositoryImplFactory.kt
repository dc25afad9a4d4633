package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GiftsRepositoryImplFactory : (Scope, ParametersHolder) -> GiftsRepositoryImpl {
    override fun invoke(p1: Scope, p2: ParametersHolder): GiftsRepositoryImpl {
        return createInstance(p1, p2)
    }

    /**
     * p2 is never read; all fourteen dependencies come from the scope, and any missing one makes
     * get throw. GiftMediaCoordinator and RequestHandlerFactory are singles in createModule, so
     * this repository shares those instances.
     */
    fun createInstance(it: Scope, p2: ParametersHolder): GiftsRepositoryImpl {
        return GiftsRepositoryImpl(
            draftStore = it.get<DraftStore>(),
            store = it.get<GiftSource>(),
            socketHandler = it.get<ChannelRepository>(),
            service = it.get<RequestHandlerFactory>(),
            authHandler = it.get<AuthRepository>(),
            duplicateChecker = it.get<MessageStore>(),
            profileProvider = it.get<PersonalProfileRepository>(),
            deviceVersion = it.get<DeviceInfo>(),
            callRepository = it.get<CallManager>(),
            analytics = it.get<GiftAnalytics>(),
            featureFlagsService = it.get<FeatureFlagsService>(),
            mediaCoordinator = it.get<GiftMediaCoordinator>(),
            playbackService = it.get<GiftPlaybackService>(),
            scope = it.get<AppContainer>().scope,
        )
    }
}
