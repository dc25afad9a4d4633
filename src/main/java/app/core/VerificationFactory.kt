/*
 * Builds a new ChatHubStore from three dependencies resolved by type from the given Koin scope.
 * invoke delegates to create, and the parameters are ignored.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class VerificationFactory : (Scope, ParametersHolder) -> ChatHubStore {
    fun create(scope: Scope, params: ParametersHolder): ChatHubStore =
        ChatHubStore(scope.get(), scope.get(), scope.get())

    override fun invoke(scope: Scope, params: ParametersHolder): ChatHubStore =
        create(scope, params)
}
