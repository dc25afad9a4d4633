/*
 * Fetches an AppSettingsStore from Koin each time it is invoked, taking the component's scope if
 * it is a KoinScopeComponent, else the root scope, with the given qualifier and parameters.
 */
package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [AppSettingsStore] from the component's Koin scope.
 */
internal class AppSettingsStoreLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : Function0<Any?> {
    override fun invoke(): Any? =
        (if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }).get(AppSettingsStore::class, qualifier, function)
}
