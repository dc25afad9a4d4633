/*
 * Resolves Analytics from Koin on each invocation, passing the optional qualifier and parameters
 * through.
 */
package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class AnalyticsKoinGetter(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> Analytics {
    /**
     * Scoped components resolve from their own scope; any other component uses the root scope.
     */
    override fun invoke(): Analytics =
        ((component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope).get<Analytics>(
            qualifier,
            function
        )
}
