/*
 * Koin definition that creates a new RcViewModel with no dependencies, ignoring scope and
 * parameters.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RcViewModelFactory : Function2<Scope, ParametersHolder, RcViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RcViewModel = RcViewModel()
}
