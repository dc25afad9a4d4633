/*
 * A Koin factory builds a ChatListStore from four dependencies resolved in the given scope and
 * ignores the passed parameters. Every call creates a new store.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileFactory : (Scope, ParametersHolder) -> ChatListStore {
  override fun invoke(scope: Scope, params: ParametersHolder): ChatListStore = ChatListStore(
    scope.get<PersonalProfileRepository>(qualifier = null, parameters = null),
    scope.get<AuthSession>(qualifier = null, parameters = null),
    scope.get<SocketService>(qualifier = null, parameters = null),
    scope.get<CallHistoryDependencyClock>(qualifier = null, parameters = null)
  )
}
