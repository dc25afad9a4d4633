/*
 * Builds the call-history repository for Koin from a scope. It resolves the container, the API and
 * the missed-call source from that scope, and wraps the Room database in a new CallHistoryStorage.
 * It then passes the container's scope to the repository as its application coroutine scope.
 */
package app.core

import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CallHistoryRepositoryFactory : (Scope, ParametersHolder) -> CallHistoryRepositoryImpl {

    override fun invoke(koinScope: Scope, parametersHolder: ParametersHolder): CallHistoryRepositoryImpl {
        // All dependencies are resolved before the container's scope is read
        val appContainer = koinScope.get<AppContainer>()
        val callHistoryApi = koinScope.get<CallHistoryApi>()
        // A new CallHistoryStorage is created on every invoke. The database itself comes from the
        // scope.
        val callHistoryStorage = CallHistoryStorage(koinScope.get<LolaRoomDatabase>())
        val lastSeenMissedCallSource = koinScope.get<LastSeenMissedCallSource>()
        return CallHistoryRepositoryImpl(
            applicationCoroutineScopeHolder = appContainer.scope,
            callHistoryApi = callHistoryApi,
            callHistoryStorage = callHistoryStorage,
            lastSeenMissedCallStorage = lastSeenMissedCallSource
        )
    }
}
