/*
 * Fetches a MediaController from Koin on each invocation, from the component's scope for a
 * KoinScopeComponent and from the root scope otherwise, passing the qualifier and parameters
 * along.
 */
package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [MediaController] from the component's Koin scope.
 */
internal class MediaControllerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : Function0<Any?> {
    override fun invoke(): Any? =
        (if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }).get(MediaController::class, qualifier, function)
}
