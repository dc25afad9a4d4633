/*
 * Resolves a PersonalProfileRepository from Koin on every invocation. It uses the component's own
 * scope if the component is a KoinScopeComponent and the registry's root scope otherwise, passing
 * the qualifier and the optional parameter supplier to the lookup.
 */
package ai.lola.app.feature.matching_process.ui.root

import app.core.PersonalProfileRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ProfileRepositoryGetter(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> PersonalProfileRepository {
    override fun invoke(): PersonalProfileRepository {
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(PersonalProfileRepository::class, qualifier, function)
    }
}
