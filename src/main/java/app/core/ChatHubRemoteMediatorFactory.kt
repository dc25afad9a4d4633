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
            chatsApi = it.get<RemoteApi2>(),
            chatsLocalApi = it.get<ChatStorageApi>(),
            filter = it.get<String>(),
            personalProfileRepository = it.get<PersonalProfileRepository>(),
            includeArchived = it.get<Boolean>(),
            skipInitialRefresh = it.get<Boolean>(),
            featureFlagsService = it.get<RemoteApi>(),
        )
    }
}
