/*
 * Koin definition that builds RevenueCatIdentityObserver from three dependencies resolved by type
 * plus the application coroutine scope; the passed parameters are unused.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RevenueCatIdentityObserverFactory : (Scope, ParametersHolder) -> RevenueCatIdentityObserver {
    fun create(scope: Scope, params: ParametersHolder): RevenueCatIdentityObserver {
        return RevenueCatIdentityObserver(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get<ApplicationCoroutineScopeHolder>().scope,
        )
    }

    override fun invoke(scope: Scope, params: ParametersHolder): RevenueCatIdentityObserver = create(scope, params)
}
