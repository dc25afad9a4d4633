/*
 * Resolves a CallRepository from Koin with an optional qualifier and parameters. It uses the
 * component's own scope when it has one.
 */
package app.core

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ChatRepositoryLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> CallRepository {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): CallRepository {
        // A component without its own scope falls back to the root scope of its Koin instance.
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get(CallRepository::class, qualifier, function)
    }
}
