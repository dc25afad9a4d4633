/*
 * Resolves StateProvider from Koin whenever invoked, handing the optional qualifier and parameter
 * supplier to the scope's get.
 */
package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class StateProviderKoinGetter(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> StateProvider {
    /**
     * Scoped components resolve from their own scope; others fall back to the root scope.
     */
    override fun invoke(): StateProvider =
        ((component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope).get<StateProvider>(
            qualifier,
            function
        )
}
