/*
 * Koin definition that builds ModelProblemRepositoryImpl from the resolved ModelProblemApi,
 * AuthRepository and AppContainer's scope, with null as the last argument; the passed parameters
 * are ignored.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ModelProblemRepositoryFactory : Function2<Scope, ParametersHolder, ModelProblemRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ModelProblemRepositoryImpl =
        ModelProblemRepositoryImpl(
            scope.get<ModelProblemApi>(null, null),
            scope.get<AuthRepository>(null, null),
            scope.get<AppContainer>(null, null).scope,
            null
        )
}
