/*
 * Fetches a RemoteApi from Koin whenever it is invoked. It chooses the component's scope when the
 * component is a KoinScopeComponent and the root scope otherwise, and passes the qualifier and
 * parameter supplier through.
 */
package ai.lola.app.feature.matching_process.ui.root

import app.core.RemoteApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class RemoteApiGetter(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> RemoteApi {
    override fun invoke(): RemoteApi {
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(RemoteApi::class, qualifier, function)
    }
}
