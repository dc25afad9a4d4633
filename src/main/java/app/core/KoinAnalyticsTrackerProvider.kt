/*
 * Each invoke repeats the lookup, taking the owner's scope when it is a KoinScopeComponent and the
 * root scope otherwise. The scope used is therefore decided at call time, not at construction.
 */
package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazily supplies a CallSocketService from Koin with the stored qualifier and parameters.
 */
class KoinAnalyticsTrackerProvider(
    private val owner: KoinComponent,
    qualifier: Qualifier?,
    parameters: Function0<ParametersHolder?>?
) : Function0<CallSocketService> {
    private val qualifier: Qualifier?
    private val parameters: Function0<ParametersHolder?>?

    init {
        this.qualifier = qualifier
        this.parameters = parameters
    }

    override fun invoke(): CallSocketService {
        val scope = if (owner is KoinScopeComponent) {
            owner.scope
        } else {
            owner.getKoin().scopeRegistry.rootScope
        }
        // Whether repeated invokes return the same CallSocketService depends on its Koin
        // definition, not on this class.
        return scope.get(
            CallSocketService::class,
            qualifier,
            parameters as (Function0<ParametersHolder>)?
        )
    }
}
