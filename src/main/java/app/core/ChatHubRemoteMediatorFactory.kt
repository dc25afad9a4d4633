package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChatHubRemoteMediatorFactory : (Scope, ParametersHolder) -> ChatHubRemoteMediator {
    override fun invoke(p1: Scope, p2: ParametersHolder): ChatHubRemoteMediator {
        return createInstance(p1, p2)
    }

    /**
     * searchQuery and both flags are resolved from the scope by type, not from p2, which is never
     * read.
     */
    fun createInstance(it: Scope, p2: ParametersHolder): ChatHubRemoteMediator {
        return ChatHubRemoteMediator(
            api = it.get<ChatsApi>(),
            cacheStore = it.get<CacheStore>(),
            searchQuery = it.get<String>(),
            personalProfileProvider = it.get<PersonalProfileRepository>(),
            isArchivedChats = it.get<Boolean>(),
            cachedDataExists = it.get<Boolean>(),
            featureFlagsService = it.get<FeatureFlagsService>(),
        )
    }
}
