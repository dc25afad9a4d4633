/*
 * Builds a SocketAutoManager by resolving each of its dependencies from a Koin scope, ignoring the
 * supplied parameters.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ZwbFactory() {
	/**
	 * Getting SocketHeartbeatManager here makes Koin create that singleton from the same module
	 * first if it does not exist yet. The last argument is the scope held by
	 * ApplicationCoroutineScopeHolder, not the holder itself.
	 */
	fun create(koinScope: Scope, parameters: ParametersHolder): SocketAutoManager {
		return SocketAutoManager(koinScope.get<SettingsStore>(null, null), koinScope.get<FlowSource2>(null, null), koinScope.get<EventStreams>(null, null), koinScope.get<PersonalProfileUpdateFlow>(null, null), koinScope.get<ChatMessageSocketService>(null, null), koinScope.get<CallSocketService>(null, null), koinScope.get<MatchingController>(null, null), koinScope.get<CallRepository>(null, null), koinScope.get<AuthRepository>(null, null), koinScope.get<LockerRulesSocketService>(null, null), koinScope.get<SocketSession>(null, null), koinScope.get<SocketHeartbeatManager>(null, null), koinScope.get<RemoteApi>(null, null), koinScope.get<AppLifecycleService>(null, null), koinScope.get<CallService>(null, null), koinScope.get<PlatformService>(null, null), koinScope.get<ApplicationCoroutineScopeHolder>(null, null).scope)
	}
}
