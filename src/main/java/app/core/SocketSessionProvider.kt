package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call builds a new SocketSession on the shared SocketService. The single registration keeps
 * it to one.
 */
class SocketSessionProvider : (Scope, ParametersHolder) -> SocketSession {
    fun create(scope: Scope, params: ParametersHolder): SocketSession {
        return SocketSession(
            socketClient = scope.get<SocketService>(),
        )
    }

    override fun invoke(scope: Scope, params: ParametersHolder): SocketSession = create(scope, params)
}
