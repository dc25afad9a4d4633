/*
 * Gives Koin a function that builds a new CameraVerificationViewModel on each call, ignoring scope
 * and parameters.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CameraVerificationViewModelFactory : (Scope, ParametersHolder) -> CameraVerificationViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): CameraVerificationViewModel =
        CameraVerificationViewModel()
}
