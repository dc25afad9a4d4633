/*
 * Hosts a horizontal pager of per-user story viewers and routes their navigation through a
 * retained store. Initial pages and the store's initial state are both built from args, each
 * tagged with a bottom button chosen from the current session profile. Child next/prev clicks go
 * to the store via dispatch, and the store's one-off effects come back through effectFlow to move
 * the pager or navigate. The store and pagesNavigation are declared before the init block, so they
 * exist when the effect collector starts.
 */
package ai.lola.app.feature.stories.ui.root

import app.core.AccountRole
import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import ai.lola.app.feature.stories.navigation.StoriesArgs
import app.core.ChatMode
import app.core.ChatRoomNavigator
import app.core.CoinShopCallback
import app.core.NavigateToUserProfile
import app.core.Permission
import app.core.PersonalProfileRepository
import app.core.ProfileStoriesComponent
import app.core.UserAccessState
import app.core.UserStoriesUiState
import kotlinx.coroutines.launch
import app.core.ChatModeMapper
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.pages.Pages
import com.arkivanov.decompose.router.pages.PagesNavigation
import com.arkivanov.decompose.router.pages.childPages
import com.arkivanov.decompose.router.pages.selectNext
import com.arkivanov.decompose.router.pages.selectPrev
import com.arkivanov.essenty.instancekeeper.getOrCreate
import dev.icerock.moko.permissions.PermissionsController
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import kotlin.reflect.typeOf

class StoriesRootComponent(
    componentContext: ComponentContext,
    private val args: StoriesArgs,
    override val navigateBack: () -> Unit,
    override val navigateToUserProfile: NavigateToUserProfile,
    override val navigateToOutgoingCall: PrivateCallOutgoingNavigator,
    override val navigateToAddStory: () -> Unit,
    override val navigateToChatRoom: ChatRoomNavigator,
    override val navigateToCoinShop: CoinShopCallback,
) : AbstractStoriesRootComponent(componentContext) {

    /**
     * Only current values are read, inside resolveBottomButton, so later profile changes do not
     * update the buttons of pages that are already built.
     */
    private val session: PersonalProfileRepository = get()

    // Retained across configuration changes, keyed by the store type
    private val store: StoriesRootStore = instanceKeeper.getOrCreate(typeOf<StoriesRootStore>()) {
        // The factory runs only when no retained store exists, so on recreation the parameters
        // from args are not applied again.
        get<StoriesRootStore> { buildParameters() }
    }

    private val permissions: PermissionsController = get()

    /**
     * This is the pager's command source; the store's Next/Prev effects call selectNext/selectPrev
     * on it rather than children moving the pager directly.
     */
    private val pagesNavigation = PagesNavigation<UserWithStoriesUiState>()

    init {
        // Collection lasts for the lifetime of componentScope, and each effect maps to exactly one
        // navigation call.
        componentScope.launch {
            store.effectFlow.collect {
                when (it) {
                    StoriesRootEvent.Back.INSTANCE -> navigateBack()
                    StoriesRootEvent.NextUserStories.INSTANCE -> pagesNavigation.selectNext()
                    StoriesRootEvent.PrevUserStories.INSTANCE -> pagesNavigation.selectPrev()
                    StoriesRootEvent.AddStory.INSTANCE -> navigateToAddStory()
                }
            }
        }
    }

    /**
     * When saved state exists, Decompose restores the pages from serialized UserWithStoriesUiState
     * instead of calling buildPages.
     */
    override val uiState = childPages(
        source = pagesNavigation,
        serializer = UserWithStoriesUiState.serializer(),
        initialPages = { buildPages() },
        childFactory = { config, ctx -> createChild(config, ctx) },
    )

    override val uiStateFlow = store.state

    /**
     * Children's next/prev callbacks also pass through here, so the store decides, and its effect
     * returns to move the pager.
     */
    override fun dispatch(action: StoriesClickAction) {
        store.handleEvent(action)
    }

    private fun buildParameters() = parametersOf(
        args.toStoriesUiState(resolveBottomButton()),
    )

    private fun buildPages() = Pages(
        items = args.usersWithStories.map { it.toUserWithStoriesUiState(resolveBottomButton()) },
        selectedIndex = args.selectedUserIndex,
    )

    private fun createChild(
        config: UserWithStoriesUiState,
        ctx: ComponentContext,
    ) = ProfileStoriesComponent(
        componentContext = ctx,
        args = UserStoriesUiState(config.user, config.stories),
        navigateBack = navigateBack,
        navigateToNextUserStories = { dispatch(StoriesClickAction.ClickNextUserStories.INSTANCE) },
        navigateToPrevUserStories = { dispatch(StoriesClickAction.ClickPrevUserStories.INSTANCE) },
        navigateToUserProfile = navigateToUserProfile,
        navigateToOutgoingCall = navigateToOutgoingCall,
        navigateToAddStory = navigateToAddStory,
        navigateToChatRoom = navigateToChatRoom,
        navigateToCoinShop = navigateToCoinShop,
    )

    /**
     * Chat mode wins regardless of role. Otherwise, VideoChat is chosen only when the role has
     * ViewVideoChatAsMainAction. For example, with no loaded profile the role is AccountRole.None,
     * which yields SendMessage unless None holds that permission.
     */
    private fun resolveBottomButton(): StoryBottomButtonUiState {
        val connectionMode = session.profileState.value.connectionMode
        if (ChatModeMapper.fromLocalMode(connectionMode) == ChatMode.CHAT_MODE) return StoryBottomButtonUiState.SendMessage

        val loggedUser = session.profileLoading.value.getOrNull()
        // Without a loaded profile the default access state decides the button
        val role = loggedUser?.role ?: AccountRole.None
        return if (UserAccessState.hasPermission(role, Permission.ViewVideoChatAsMainAction)) {
            StoryBottomButtonUiState.VideoChat
        } else {
            StoryBottomButtonUiState.SendMessage
        }
    }
}
