/*
 * Koin definition that builds a StoriesRootStore seeded with the StoriesRootUiState taken from the
 * same scope, and it ignores the call parameters.
 */
package app.core

import ai.lola.app.feature.stories.ui.root.StoriesRootStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RootComponentDefinition() : Function2<Scope, ParametersHolder, StoriesRootStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StoriesRootStore {
        val storiesRootUiState = scope.get<StoriesRootUiState>()
        return StoriesRootStore(initialState = storiesRootUiState)
    }
}
