/*
 * Koin definition that builds AppInitializer on the application coroutine scope from
 * ApplicationCoroutineScopeHolder, ignoring the passed parameters.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppInitializerFactory : (Scope, ParametersHolder) -> AppInitializer {
    fun create(scope: Scope, params: ParametersHolder): AppInitializer {
        return AppInitializer(scope.get<ApplicationCoroutineScopeHolder>().scope)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): AppInitializer = create(scope, params)
}
