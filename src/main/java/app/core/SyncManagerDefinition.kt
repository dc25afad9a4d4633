/*
 * Builds the TokenRefreshService, also bound as TokenRefresher, from RefreshApi (on the auth
 * client), both token managers, SettingsStore and the ApplicationCoroutineScopeHolder scope.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SyncManagerDefinition {
    fun create(scope: Scope, params: ParametersHolder): TokenRefreshService {
        return TokenRefreshService(
            scope.get<RefreshApi>(),
            scope.get<TokenManager>(),
            scope.get<AuthTokenManager>(),
            scope.get<SettingsStore>(),
            scope.get<ApplicationCoroutineScopeHolder>().scope
        )
    }
}
