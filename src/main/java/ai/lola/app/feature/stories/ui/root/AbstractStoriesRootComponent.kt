/*
 * Declares what a stories root component must supply: navigation callbacks as properties, paged
 * child components, a state flow and one entry point for click actions. Screens read uiState and
 * uiStateFlow and send their clicks through dispatch.
 */
package ai.lola.app.feature.stories.ui.root

import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import app.core.ChatRoomNavigator
import app.core.CoinShopCallback
import app.core.ComponentBase
import app.core.NavigateToUserProfile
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
public abstract class AbstractStoriesRootComponent(
    componentContext: ComponentContext,
) : ComponentBase(componentContext) {
    /**
     * The callbacks are abstract properties, so each subclass decides where back, profile, call,
     * add-story, chat and coin shop navigation lead.
     */
    public abstract val navigateBack: () -> Unit
    public abstract val navigateToUserProfile: NavigateToUserProfile
    public abstract val navigateToOutgoingCall: PrivateCallOutgoingNavigator
    public abstract val navigateToAddStory: () -> Unit
    public abstract val navigateToChatRoom: ChatRoomNavigator
    public abstract val navigateToCoinShop: CoinShopCallback

    public abstract val uiState: Value<ChildPages<*, StoriesComponent>>

    public abstract val uiStateFlow: StateFlow<StoriesRootUiState>

    /**
     * Click actions from the stories UI come in here; what each one does is left to the subclass.
     */
    public abstract fun dispatch(action: StoriesClickAction)
}
