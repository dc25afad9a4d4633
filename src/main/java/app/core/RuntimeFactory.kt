/*
 * Builds the gender filter service from dependencies resolved in a Koin scope, including the
 * application-wide coroutine scope held by AppContainer.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RuntimeFactory {
    /**
     * Every dependency is fetched from scope on each call, so each call builds a fresh service.
     */
    fun create(scope: Scope, parametersHolder: ParametersHolder): CardsFlowGenderFilterService =
        CardsFlowGenderFilterService(
            personalProfileRepository = scope.get(),
            profileStorage = scope.get(),
            applicationCoroutineScopeHolder = scope.get<AppContainer>().scope,
        )
}
