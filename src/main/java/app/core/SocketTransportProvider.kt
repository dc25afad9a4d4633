/*
 * Wraps the SocketApi single in a SocketService transport; invoke forwards to create, so Koin can
 * use it as a definition function.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SocketTransportProvider : (Scope, ParametersHolder) -> SocketService {
    fun create(scope: Scope, params: ParametersHolder): SocketService {
        return SocketService(
            nativeSocketClient = scope.get<SocketApi>(),
        )
    }

    override fun invoke(scope: Scope, params: ParametersHolder): SocketService = create(scope, params)
}
