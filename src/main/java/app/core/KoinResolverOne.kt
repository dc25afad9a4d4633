/*
 * Exposes Koin resolution of a FirebaseAnalyticsClient as a no-argument function, so callers can
 * pass it where a provider lambda is expected. The stored qualifier and parameters factory are
 * handed unchanged to each lookup.
 */
package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The FirebaseAnalyticsClient instance is looked up again on every call and is not cached.
 */
class KoinResolverOne(
    component: KoinComponent,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?,
) : () -> FirebaseAnalyticsClient {
    private val component: KoinComponent
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?

    init {
        this.component = component
        this.qualifier = qualifier
        this.parameters = parameters
    }

    override fun invoke(): FirebaseAnalyticsClient {
        // A scope component resolves within its own scope, so its scoped definitions are visible.
        // Any other component falls back to the root scope of its Koin instance.
        val scope: Scope =
            if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get<FirebaseAnalyticsClient>(qualifier = qualifier, parameters = parameters)
    }
}
