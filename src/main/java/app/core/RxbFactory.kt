/*
 * Builds a SocketHeartbeatManager from dependencies resolved in a Koin scope.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RxbFactory() {
	/**
	 * Each lookup passes no qualifier or parameters, and the supplied parameters go unused.
	 */
	fun create(koinScope: Scope, parameters: ParametersHolder): SocketHeartbeatManager {
		return SocketHeartbeatManager(koinScope.get<SocketSession>(null, null), koinScope.get<SettingsStore>(null, null), koinScope.get<AppLifecycleService>(null, null), koinScope.get<ConnectivityObserver>(null, null), koinScope.get<ApplicationCoroutineScopeHolder>(null, null).scope)
	}
}
