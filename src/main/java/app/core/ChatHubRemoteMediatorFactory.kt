package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChatHubRemoteMediatorFactory : (Scope, ParametersHolder) -> ChatHubRemoteMediator {
    override fun invoke(p1: Scope, p2: ParametersHolder): ChatHubRemoteMediator {
        return createInstance(p1, p2)
    }

    /**
     * The filter and both flags come from the parameters, by position: ChatsHubRepository passes
     * (filter, skipInitialRefresh, isRequestFolder); the folder flag is what the mediator sends as
     * includeArchived.
     */
    fun createInstance(it: Scope, p2: ParametersHolder): ChatHubRemoteMediator {
        return ChatHubRemoteMediator(
            chatsApi = it.get<ChatApi>(),
            chatsLocalApi = it.get<ChatStorageApi>(),
            filter = p2.get<String>(0),
            personalProfileRepository = it.get<PersonalProfileRepository>(),
            includeArchived = p2.get<Boolean>(2),
            skipInitialRefresh = p2.get<Boolean>(1),
            featureFlagsService = it.get<RemoteApi>(),
        )
    }
}
