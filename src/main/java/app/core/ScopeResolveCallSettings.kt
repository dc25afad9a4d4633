/*
 * Resolves an AppLifecycleService from Koin on every invocation, using the component's own scope
 * when it is a KoinScopeComponent and the root scope otherwise, with the given qualifier and
 * parameters.
 */
package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScopeResolveCallSettings(private val component: KoinComponent, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : () -> AppLifecycleService {
    override fun invoke(): AppLifecycleService {
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get(AppLifecycleService::class, qualifier, function)
    }
}
