package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * invoke returns Any?, leaving the cast to callers. qualifier and parameters reach get as given,
 * with null meaning none.
 */
class KoinServiceConnectorProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val function: ParametersDefinition?) :
    Function0<Any?> {

    /**
     * Resolves Matcher from the component's own scope, or from the root scope otherwise.
     */
    override fun invoke(): Any? =
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get(
            Matcher::class, qualifier, function
        )
}
