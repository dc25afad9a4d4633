/*
 * Builds TokenManagerImpl over the scope's FileStorage; the network module also binds it as
 * TokenManager.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LocalDataSourceDefinition {
    fun create(scope: Scope, params: ParametersHolder): TokenManagerImpl {
        return TokenManagerImpl(scope.get<FileStorage>())
    }
}
