/*
 * Builds the chat-hub repository from seven dependencies looked up in the Koin scope, and the
 * parameters are ignored.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChatsHubRepositoryFactory : (Scope, ParametersHolder) -> ChatsHubRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder): ChatsHubRepository {
        // invoke only forwards, so the object can be passed wherever a (Scope, ParametersHolder)
        // builder is expected.
        return createInstance(p1, p2)
    }

    /**
     * createBindingsModule calls this from a single, so one repository also serves
     * AnalyticsTracker3; the repository runs in AppContainer's scope.
     */
    fun createInstance(it: Scope, p2: ParametersHolder): ChatsHubRepository {
        // Each get throws if its type is unregistered, so the first failing lookup aborts
        // construction.
        return ChatsHubRepository(
            applicationCoroutineScopeHolder = it.get<AppContainer>().scope,
            chatsApi = it.get<ChatApi>(),
            chatStorageApi = it.get<ChatStorageApi>(),
            chatMessageSocketService = it.get<SocketRoomBinding>(),
            personalProfileRepository = it.get<PersonalProfileRepository>(),
            userRepository = it.get<UserProfileRepository>(),
            featureFlagsService = it.get<RemoteApi>(),
        )
    }
}
