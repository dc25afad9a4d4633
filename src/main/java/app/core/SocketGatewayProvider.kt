/*
 * Builds a SocketSubscriptionManager from four dependencies resolved out of the Koin scope. It can
 * serve directly as a definition function, because invoke forwards to create.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SocketGatewayProvider : (Scope, ParametersHolder) -> SocketSubscriptionManager {
    fun create(scope: Scope, params: ParametersHolder): SocketSubscriptionManager {
        // The coroutine scope argument is the holder's scope property, not the holder itself.
        return SocketSubscriptionManager(
            socketService = scope.get<SocketSession>(),
            tokenManager = scope.get<TokenManager>(),
            appInfo = scope.get<DeviceInfo>(),
            applicationCoroutineScopeHolder = scope.get<ApplicationCoroutineScopeHolder>().scope,
        )
    }

    override fun invoke(scope: Scope, params: ParametersHolder): SocketSubscriptionManager = create(scope, params)
}
