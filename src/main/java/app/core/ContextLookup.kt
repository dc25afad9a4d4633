/*
 * Resolves the Android Context from Koin on every call, preferring the component's own scope when
 * it is a KoinScopeComponent and falling back to the root scope, with qualifier and parameters
 * forwarded.
 */
package app.core

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [Context] from the component's Koin scope.
 */
internal class ContextLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : Function0<Any?> {
    override fun invoke(): Any? =
        (if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }).get(Context::class, qualifier, function)
}
