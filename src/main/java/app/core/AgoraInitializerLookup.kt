/*
 * Resolves an AgoraInitializer from Koin on each invocation, using the component's own scope when
 * it is a KoinScopeComponent and the root scope otherwise, and passing the qualifier and
 * parameters through.
 */
package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [AgoraInitializer] from the component's Koin scope.
 */
internal class AgoraInitializerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : Function0<Any?> {
    override fun invoke(): Any? =
        (if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }).get(AgoraInitializer::class, qualifier, function)
}
