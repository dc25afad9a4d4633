/*
 * Looks up a MessageDisplay from Koin each time it is invoked. It uses the component's own scope
 * when the component is a KoinScopeComponent and the root scope otherwise, passing the given
 * qualifier and parameters to the lookup.
 */
package ai.lola.app.feature.matching_process.ui.root

import app.core.MessageDisplay
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class MessageDisplayGetter(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> MessageDisplay {
    override fun invoke(): MessageDisplay {
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(MessageDisplay::class, qualifier, function)
    }
}
