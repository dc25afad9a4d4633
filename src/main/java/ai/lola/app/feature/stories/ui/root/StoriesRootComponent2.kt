package ai.lola.app.feature.stories.ui.root

import app.core.ComponentBase
import app.core.StoriesComponent
import app.core.StoriesRootUiState
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow

/**
 * uiState holds the pages the pager shows; uiStateFlow holds the user list and current index that
 * the pager follows.
 */
public abstract class StoriesRootComponent2(
    componentContext: ComponentContext,
) : ComponentBase(componentContext) {
    public abstract val uiState: Value<ChildPages<*, StoriesComponent>>

    public abstract val uiStateFlow: StateFlow<StoriesRootUiState>

    public abstract fun dispatch(action: StoriesClickAction)
}
