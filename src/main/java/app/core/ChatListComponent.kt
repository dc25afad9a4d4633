/*
 * Screen component for the chat list. It keeps a retained ChatListStore, exposes its state and
 * paging effects, and turns the store's navigation events into calls on the constructor callbacks.
 * All bottom-sheet requests pass through to a BottomSheetComponentImpl built on the same context.
 * The store is also told each time the lifecycle resumes.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.my_fans.navigation.MyFansArgs
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.doOnResume
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.get
import com.arkivanov.decompose.router.slot.ChildSlot

/**
 * The navigate callbacks are invoked only from the event collector in init, and
 * args.isRequestFolder is copied into every chat room it opens.
 */
class ChatListComponent(
    componentContext: ComponentContext,
    val args: FolderRequestComponent.Args = FolderRequestComponent.Args(),
    val navigateToChatRoom: ChatRoomNavigator,
    val navigateToMatching: () -> Unit,
    val navigateToSpam: () -> Unit,
    val navigateToMyFans: MyFansCallback,
    val navigateToChatRequests: () -> Unit,
    val navigateToCreateAccount: () -> Unit,
    val navigateToLogin: () -> Unit,
    val navigateBack: () -> Unit
) : FolderRequestComponent(componentContext), BottomSheetNavigator {

    /**
     * Owns the sheet stack, and every BottomSheetNavigator member below forwards to it unchanged.
     */
    private val navigation = BottomSheetComponentImpl(componentContext)
    /**
     * Kept in the instance keeper under its type, so Koin is asked for a store only when none is
     * kept yet, and the same store outlives configuration changes.
     */
    private val store: ChatListStore =
        instanceKeeper.getOrCreate(typeOf<ChatListStore>()) { get<ChatListStore>() }
    /**
     * State and paging effects come straight from the store, so the UI observes the same instance
     * that receives dispatched events.
     */
    override val stateFlow = store.state
    override val flow: Flow<PagingEvent> = store.effects

    init {
        scope.launch {
            launch {
                // Each listed effect maps to one callback, and any other effect throws
                // UnknownEventException out of the collector. OpenChatRoom args are copied with
                // this list's isRequestFolder, so the room receives the folder flag.
                store.events.collect { event: ChatListEffect ->
                    when (event) {
                        is ChatListEffect.OpenChatRoom -> navigateToChatRoom.navigate(
                            event.args.copy(
                                isRequestFolder = args.isRequestFolder
                            )
                        )

                        ChatListEffect.NavigateToMatching -> navigateToMatching()

                        ChatListEffect.NavigateToSpam -> navigateToSpam()

                        // Always opens My Fans with the fixed argument MyFansArgs(false).
                        ChatListEffect.NavigateToMyFans -> navigateToMyFans.navigate(MyFansArgs(false))

                        ChatListEffect.NavigateToChatRequests -> navigateToChatRequests()

                        // RetryEffect does not navigate: it attaches a create-account dialog whose
                        // action feeds ClickCreateAccount back into the store.
                        RetryEffect -> this@ChatListComponent.attachCreateAccountDialog {
                            dispatch(ChatListEvent.ClickCreateAccount)
                        }

                        ChatListEffect.NavigateToCreateAccount -> navigateToCreateAccount()

                        ChatListEffect.NavigateToLogin -> navigateToLogin()

                        ChatListEffect.NavigateBack -> navigateBack()

                        else -> throw UnknownEventException()
                    }
                }
            }
        }

        // Registered once in init, so the store's onResume runs on every resume of this component,
        // including the first.
        lifecycle.doOnResume {
            store.onResume()
        }
    }

    /**
     * UI events go straight to the store, and their results come back through the events collected
     * above.
     */
    override fun dispatch(event: ChatListEvent) = store.dispatch(event)
    override fun enqueueSheet(
        id: String?,
        priority: Priority,
        durationMillis: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onClose: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) = navigation.enqueueSheet(
        id,
        priority,
        durationMillis,
        isDismissible,
        uiConfig,
        onClose,
        componentFactory
    )

    /**
     * Dismissal, the controller and the slot value are all read from the navigation object, so
     * sheet state lives there and not in the store.
     */
    override fun dismissAll() = navigation.dismissAll()
    override val controller: SheetManager
        get() = navigation.controller
    override val value: Value<ChildSlot<*, ComposableContent>>
        get() = navigation.value
    override fun showSheet(
        id: String?,
        priority: Priority,
        durationMillis: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) = navigation.showSheet(
        id,
        priority,
        durationMillis,
        isDismissible,
        uiConfig,
        componentFactory
    )

    override fun dismiss() = navigation.dismiss()
    override fun pushSheet(
        id: String?,
        priority: Priority,
        durationMillis: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onClose: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) = navigation.pushSheet(
        id,
        priority,
        durationMillis,
        isDismissible,
        uiConfig,
        onClose,
        componentFactory
    )

    override fun replaceSheet(
        id: String?,
        priority: Priority,
        durationMillis: Long,
        isDismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onClose: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) = navigation.replaceSheet(
        id,
        priority,
        durationMillis,
        isDismissible,
        uiConfig,
        onClose,
        componentFactory
    )
}
