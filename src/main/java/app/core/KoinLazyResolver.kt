/*
 * A function object that looks up a Prefetcher from Koin each time it is invoked, using the stored
 * qualifier and parameter definition. It keeps no result between calls.
 */
package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinLazyResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? {
        // Resolve from the component's own scope, else from the root scope
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        // The Prefetcher comes back typed as Any?, which matches the () -> Any? contract this
        // class implements.
        return scope.get(Prefetcher::class, qualifier, function)
    }
}
