package ai.lola.app.feature.main.ui

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomComponent
import ai.lola.app.feature.edit_profile.ui.root.EditProfileRootComponent
import ai.lola.app.feature.matching_process.ui.root.MatchingProcessRootComponent
import ai.lola.app.feature.media_picker.ui.root.MediaPickerRootComponent
import ai.lola.app.feature.photos.ui.root.PhotosRootBase
import ai.lola.app.feature.private_call.ui.root.PrivateCallRootComponent
import ai.lola.app.feature.settings.ui.root.SettingsRootComponent
import ai.lola.app.feature.stories.ui.root.StoriesRootComponent2
import ai.lola.app.feature.tabs.ui.TabsComponent
import app.core.AuthRootComponent
import app.core.ChildSlotHost
import app.core.CloudComponent
import app.core.ComponentBase
import app.core.DraggableCameraUiBase
import app.core.EcommercialComponent
import app.core.FeatureFlagsService
import app.core.FeatureRootComponent
import app.core.GalleryViewModel
import app.core.HelpComponent
import app.core.InboxRootComponent
import app.core.LanguageComponent
import app.core.MapComponent
import app.core.MatchesRootComponent
import app.core.NotificationsComponent
import app.core.OnboardingComponent
import app.core.ProfileSetupRootComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get

abstract class MainComponentBase(
    componentContext: ComponentContext
): ComponentBase(componentContext), ChildSlotHost {

    /**
     * Resolved through Koin when the object is built. A FeatureFlagsService must already be
     * registered before any subclass is created, or construction throws.
     */
    val viewModel: FeatureFlagsService = get()

    /**
     * The back stack of main-level destinations. Its active entry decides which MainChild is
     * shown.
     */
    abstract val childStack: Value<ChildStack<*, MainChild>>

    /**
     * Star-projected, so readers get values as Any? unless they cast to the concrete state type.
     */
    abstract val uiState: StateFlow<*>

    /**
     * The single entry point for UI actions. The accepted actions are the MainIntent variants.
     */
    abstract fun dispatch(intent: MainIntent)

    abstract fun handleBack()

    /**
     * One variant per destination, each holding that destination's component. Sealed, so every
     * when over MainChild must handle all variants. Adding a destination forces each such when to
     * be updated.
     */
    sealed class MainChild {
        class Profile(val component: EditProfileRootComponent) : MainChild()
        class Tabs(val component: TabsComponent) : MainChild()
        class Photos(val component: PhotosRootBase) : MainChild()
        class Vpn(val component: FeatureRootComponent) : MainChild()
        class Stories(val component: StoriesRootComponent2) : MainChild()
        class Camera(val component: DraggableCameraUiBase) : MainChild()
        class Language(val component: LanguageComponent) : MainChild()
        class Settings(val component: SettingsRootComponent) : MainChild()
        class PrivateCall(val component: PrivateCallRootComponent) : MainChild()
        class Wallet(val component: EcommercialComponent) : MainChild()
        class Gallery(val component: GalleryViewModel) : MainChild()
        class Feed(val component: CloudComponent) : MainChild()
        class Help(val component: HelpComponent) : MainChild()
        class MediaPicker(val component: MediaPickerRootComponent) : MainChild()
        class MatchingProcess(val component: MatchingProcessRootComponent) : MainChild()
        class Matches(val component: MatchesRootComponent) : MainChild()
        class ChatRoom(val component: ChatRoomComponent) : MainChild()
        class Inbox(val component: InboxRootComponent) : MainChild()
        class ProfileSetup(val component: ProfileSetupRootComponent) : MainChild()
        class Auth(val component: AuthRootComponent) : MainChild()
        class Onboarding(val component: OnboardingComponent) : MainChild()
        class Map(val component: MapComponent) : MainChild()
        class Notifications(val component: NotificationsComponent) : MainChild()
    }
}
