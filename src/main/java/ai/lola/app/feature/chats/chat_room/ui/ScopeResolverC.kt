/*
 * Supplies a PersonalProfileRepository as a function object. It takes the component's scope if the
 * component is a KoinScopeComponent, or else the Koin root scope, and resolves the type there with
 * the stored qualifier and parameter provider.
 */
package ai.lola.app.feature.chats.chat_room.ui

import app.core.PersonalProfileRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScopeResolverC(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> PersonalProfileRepository {
    override fun invoke(): PersonalProfileRepository {
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // Lookup happens on each invoke; reuse or recreation follows the PersonalProfileRepository Koin
        // definition.
        return scope.get(PersonalProfileRepository::class, qualifier, function)
    }
}
