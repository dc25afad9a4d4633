package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The result is typed Any?, so callers must cast it. qualifier and parameters go to get unchanged,
 * null meaning none.
 */
class KoinTokenRepositoryProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val function: ParametersDefinition?) :
    Function0<Any?> {

    /**
     * Resolves AgoraService from the component's own scope, or from the root scope otherwise.
     */
    override fun invoke(): Any? =
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get(
            AgoraService::class, qualifier, function
        )
}
