package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call builds a new SocketService2 on the shared SocketService. The single registration keeps
 * it to one.
 */
class SocketSessionProvider : (Scope, ParametersHolder) -> SocketService2 {
    fun create(scope: Scope, params: ParametersHolder): SocketService2 {
        return SocketService2(
            socketClient = scope.get<SocketService>(),
        )
    }

    override fun invoke(scope: Scope, params: ParametersHolder): SocketService2 = create(scope, params)
}
