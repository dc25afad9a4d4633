package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Callers must cast the Any? result themselves. get receives qualifier and parameters exactly as
 * given, null meaning none.
 */
class KoinTargetProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val function: ParametersDefinition?) :
    Function0<Any?> {

    /**
     * Resolves AppLifecycleService from the component's own scope, or from the root scope otherwise.
     */
    override fun invoke(): Any? =
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get(
            AppLifecycleService::class, qualifier, function
        )
}
