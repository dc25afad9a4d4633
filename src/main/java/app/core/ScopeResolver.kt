/*
 * Resolves an AuthRepository from Koin, using the component's own scope when it is scoped and the
 * root scope otherwise, with the qualifier and parameters passed through.
 */
package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal fun ScopeResolver(
    component: KoinComponent,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
): AuthRepository {
    val scope = if (component is KoinScopeComponent) {
        component.scope
    } else {
        component.getKoin().scopeRegistry.rootScope
    }
    return scope.get(clazz = AuthRepository::class, qualifier = qualifier, parameters = parameters)
}
