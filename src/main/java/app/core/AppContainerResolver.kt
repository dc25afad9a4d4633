package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves an [AppContainer] from the scope of [component] when it has one, and from the root scope otherwise.
 */
class AppContainerResolver(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val function: (() -> ParametersHolder)?,
) : () -> AppContainer {
    override fun invoke(): AppContainer {
        // Scope components resolve from their own scope; every other component uses the root
        // scope.
        val scope = with(component) { if (this is KoinScopeComponent) scope else with(getKoin()) { scopeRegistry.rootScope } }
        return scope.get(AppContainer::class, qualifier, function)
    }
}
