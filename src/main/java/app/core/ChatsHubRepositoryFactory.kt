package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChatsHubRepositoryFactory : (Scope, ParametersHolder) -> ChatsHubRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder): ChatsHubRepository {
        return createInstance(p1, p2)
    }

    /**
     * createBindingsModule calls this from a single, so one repository also serves
     * AnalyticsTracker3; init takes AppContainer's scope.
     */
    fun createInstance(it: Scope, p2: ParametersHolder): ChatsHubRepository {
        return ChatsHubRepository(
            init = it.get<AppContainer>().scope,
            chatsApi = it.get<ChatsApi>(),
            cacheStore = it.get<CacheStore>(),
            socketRoomBinder = it.get<SocketRoomBinding>(),
            personalProfileProvider = it.get<PersonalProfileRepository>(),
            userProfileProvider = it.get<UserRepository>(),
            featureFlagsService = it.get<FeatureFlagsService>(),
        )
    }
}
