/*
 * Resolves NavigationManager from Koin on each invocation, forwarding the optional qualifier and
 * parameter supplier unchanged.
 */
package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class NavigationManagerKoinGetter(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> NavigationManager {
    /**
     * Uses the component's own scope when it is a KoinScopeComponent, otherwise the root scope.
     */
    override fun invoke(): NavigationManager =
        ((component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope).get<NavigationManager>(
            qualifier,
            function
        )
}
