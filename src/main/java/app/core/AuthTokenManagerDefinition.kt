/*
 * Builds the AuthTokenManager for the network module from the scope's EventSender and
 * CrashReporter.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthTokenManagerDefinition {
    fun create(scope: Scope, params: ParametersHolder): AuthTokenManager {
        return AuthTokenManager(scope.get<EventSender>(), scope.get<CrashReporter>())
    }
}
