package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The result comes back as Any? and needs a cast by the caller. qualifier and parameters pass
 * through unchanged, null meaning none.
 */
class KoinCallSettingsProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val function: ParametersDefinition?) :
    Function0<Any?> {

    /**
     * Resolves CallService from the component's own scope, or from the root scope otherwise.
     */
    override fun invoke(): Any? =
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get(
            CallService::class, qualifier, function
        )
}
