/*
 * Koin definition that builds a FlowHelper by resolving each dependency from the requesting scope.
 * CoreServicesModule registers it as a singleton that can also be resolved as CallService, so it
 * runs at most once per Koin container.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CoreServicesDefinition : (Scope, ParametersHolder) -> FlowHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FlowHelper {
        // Each dependency is resolved by its inferred parameter type, so all must already be
        // registered or get fails. The application coroutine scope is taken from the scope
        // property of ApplicationCoroutineScopeHolder.
        return FlowHelper(
            userSessionRepository = scope.get(),
            analyticsRepository = scope.get(),
            socketRepository = scope.get(),
            settingsDataStoreRepository = scope.get(),
            callCoreRepository = scope.get(),
            agoraServiceRepository = scope.get(),
            callTimerManagerRepository = scope.get(),
            profileRepository = scope.get(),
            appSettingsStoreRepository = scope.get(),
            chatStorageApiRepository = scope.get(),
            remoteApiRepository = scope.get(),
            privateCallAnalytics = scope.get(),
            applicationScope = scope.get<ApplicationCoroutineScopeHolder>().scope,
            blockedUsersRepository = scope.get(),
        )
    }

}
