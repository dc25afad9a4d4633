/*
 * Fetches CallService from Koin on each call, forwarding the optional qualifier and parameter
 * supplier to the lookup.
 */
package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CallServiceKoinGetter(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> CallService {
    /**
     * Own scope for a KoinScopeComponent, otherwise the Koin root scope.
     */
    override fun invoke(): CallService =
        ((component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope).get<CallService>(
            qualifier,
            function
        )
}
