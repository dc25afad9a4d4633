package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call builds a new SocketRoom on SocketSession. The single registration keeps it to one.
 */
class SocketRoomProvider : (Scope, ParametersHolder) -> SocketRoom {
    fun create(scope: Scope, params: ParametersHolder): SocketRoom {
        return SocketRoom(
            socketService = scope.get<SocketSession>(),
            coroutineScope = scope.get(),
        )
    }

    override fun invoke(scope: Scope, params: ParametersHolder): SocketRoom = create(scope, params)
}
