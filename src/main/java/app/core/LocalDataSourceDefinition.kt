package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LocalDataSourceDefinition {
    fun create(scope: Scope, params: ParametersHolder): TokenManager2 {
        // Every call returns a new instance; the single keeps only one.
        return TokenManager2(scope.get<FileStorage>())
    }
}
