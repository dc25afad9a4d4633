/*
 * Defines the abstract base for the main screen host, leaving the Decompose child stack of
 * MainChild entries, a StateFlow of MainUiState, an intent entry point and back handling to
 * subclasses. Intents come in through dispatch, while the stack and the state flow out to the UI.
 * The base itself only resolves a FeatureFlagsService when constructed and declares the sealed set
 * of children the stack may contain.
 */
package ai.lola.app.feature.main.ui

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomComponent
import ai.lola.app.feature.edit_profile.ui.root.EditProfileRootComponent
import ai.lola.app.feature.matching_process.ui.root.MatchingProcessRootComponent
import ai.lola.app.feature.media_picker.ui.root.MediaPickerRootComponent
import ai.lola.app.feature.photos.ui.root.PhotosRootBase
import ai.lola.app.feature.private_call.ui.root.PrivateCallRootComponent
import ai.lola.app.feature.settings.ui.root.SettingsRootComponent
import ai.lola.app.feature.stories.ui.root.AbstractStoriesRootComponent
import ai.lola.app.feature.tabs.ui.TabsComponent
import app.core.CoinShopComponent
import app.core.BaseRateComponent
import app.core.BeautyFiltersComponent
import app.core.BottomSheetNavigator
import app.core.CallHistoryComponent
import app.core.CardsFlowCrushComponent
import app.core.ComponentBase
import app.core.DelegatingComponent
import app.core.EcommercialComponent
import app.core.FeatureFlagsService
import app.core.MainUiState
import app.core.FlowComponent
import app.core.FolderRequestComponent
import app.core.MediaViewerComponent
import app.core.ProceedBackComponent
import app.core.RateConversationRootComponent
import app.core.SpamFolderComponent
import app.core.StateHolderComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get

abstract class MainComponentBase(
    componentContext: ComponentContext
): ComponentBase(componentContext), BottomSheetNavigator {

    /**
     * Resolved through Koin's get() while the object is being constructed, so a
     * FeatureFlagsService definition must be registered before any subclass is created, or
     * construction fails.
     */
    val viewModel: FeatureFlagsService = get()

    /**
     * Typed on MainChild, so every entry a subclass pushes must be one of the wrappers declared
     * below; the configuration type is left open.
     */
    abstract val childStack: Value<ChildStack<*, MainChild>>

    abstract val uiState: StateFlow<MainUiState>

    /**
     * Single entry point for MainIntent values, such as setting the current screen or updating the
     * permission status; how each one is handled is up to the subclass.
     */
    abstract fun dispatch(intent: MainIntent)

    abstract fun handleBack()

    /**
     * Each case holds exactly one component, and the wrapper names do not tell which component
     * type is inside, so code matching on a case should go by the declared type of its component
     * field.
     */
    sealed class MainChild {
        class EditProfileChild(val component: EditProfileRootComponent) : MainChild()
        class TabsChild(val component: TabsComponent) : MainChild()
        class PhotosChild(val component: PhotosRootBase) : MainChild()
        class VpnChild(val component: DelegatingComponent) : MainChild()
        class StoriesChild(val component: AbstractStoriesRootComponent) : MainChild()
        class CameraChild(val component: SpamFolderComponent) : MainChild()
        class LanguageChild(val component: RateConversationRootComponent) : MainChild()
        class SettingsChild(val component: SettingsRootComponent) : MainChild()
        class PrivateCallChild(val component: PrivateCallRootComponent) : MainChild()
        class WalletChild(val component: EcommercialComponent) : MainChild()
        class GalleryChild(val component: ProceedBackComponent) : MainChild()
        class FeedChild(val component: FlowComponent) : MainChild()
        class HelpChild(val component: MediaViewerComponent) : MainChild()
        class MediaPickerChild(val component: MediaPickerRootComponent) : MainChild()
        class MatchingProcessChild(val component: MatchingProcessRootComponent) : MainChild()
        class MatchesChild(val component: StateHolderComponent) : MainChild()
        class ChatRoomChild(val component: ChatRoomComponent) : MainChild()
        class InboxChild(val component: FolderRequestComponent) : MainChild()
        class ProfileSetupChild(val component: CardsFlowCrushComponent) : MainChild()
        class AuthChild(val component: CallHistoryComponent) : MainChild()
        class OnboardingChild(val component: BeautyFiltersComponent) : MainChild()
        class MapChild(val component: CoinShopComponent) : MainChild()
        class NotificationsChild(val component: BaseRateComponent) : MainChild()
    }
}
