/*
 * Builds a EmailLoginViewModel from the DeviceInfo, AuthRepository and LoginStorage it resolves in
 * the given Koin scope, and serves as the definition lambda through invoke.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class EmailLoginViewModelFactory : (Scope, ParametersHolder) -> EmailLoginViewModel {
    public fun create(scope: Scope, parameters: ParametersHolder): EmailLoginViewModel {
        // Parameters are ignored, and each dependency is looked up unqualified.
        var appInfo: DeviceInfo = scope.get(DeviceInfo::class, null, null)
        var authRepository: AuthRepository = scope.get(AuthRepository::class, null, null)
        var loginStorage: LoginStorage = scope.get(LoginStorage::class, null, null)
        return EmailLoginViewModel(loginStorage, authRepository, appInfo)
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): EmailLoginViewModel = create(scope, parameters)
}
