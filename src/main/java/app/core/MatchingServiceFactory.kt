package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MatchingServiceFactory : (Scope, ParametersHolder) -> MatchingServiceImpl {

	override fun invoke(scope: Scope, parameters: ParametersHolder): MatchingServiceImpl {
		return createInstance(scope, parameters)
	}

	private fun createInstance(scope: Scope, @Suppress("UNUSED_PARAMETER") parametersHolder: ParametersHolder): MatchingServiceImpl {
		// Each argument is resolved from the scope by its parameter type, the fake-follow
		// notifications by their own class (Startable is SecurityManager). Call parameters are
		// ignored.
		return MatchingServiceImpl(
			scope.get(),
			scope.get<FakeFollowNotificationManager>(),
			scope.get(),
			scope.get(),
			scope.get(),
		)
	}
}
