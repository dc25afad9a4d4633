/*
 * Drives the edit-profile screen. It exposes the view model's state, passes UI events down to the
 * view model, and turns the view model's one-off actions into navigation callbacks or a bottom
 * sheet. The view model is kept in the instance keeper, so it survives configuration changes, and
 * Koin creates a new one only when the keeper has none. Every sheet operation is forwarded
 * unchanged to a BottomSheetComponentImpl built on the same component context, and that object
 * holds the sheet slot and controller.
 */
package app.core

import ai.lola.app.feature.edit_profile.ui.location.navigation.EditProfileLocationArgs
import ai.lola.app.feature.media_picker.navigation.MediaPickerArgs
import ai.lola.app.feature.media_picker.navigation.MediaPickerResultType
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import kotlin.reflect.typeOf

class EditProfileComponent(
    componentContext: ComponentContext,
    val back: () -> Unit,
    val navigateToBio: () -> Unit,
    val navigateToMediaPicker: NavigateToMediaPickerCallback,
    val navigateToLocation: NavigateToLocationCallback,
    val navigateToInterests: () -> Unit,
) : BaseEditProfileComponent(componentContext) {

    /**
     * Owns the real sheet state. The value, controller, and sheet overrides below only forward to
     * it.
     */
    private val delegate = BottomSheetComponentImpl(componentContext)

    // Reuses the view model held by the instance keeper, resolving it through Koin on first access.
    private val viewModel: EditProfileViewModel =
        instanceKeeper.getOrCreate(typeOf<EditProfileViewModel>()) { get<EditProfileViewModel>() }

    /**
     * This is the same flow instance as the retained view model's, so the state carries over when
     * this component is rebuilt.
     */
    override val state: StateFlow<EditProfileMainUiState> = viewModel.stateFlow

    init {
        // Collection lasts as long as componentScope is active, and each action is handled in the
        // order it is emitted.
        componentScope.launch {
            launch {
                viewModel.eventFlow.collect { action ->
                    when(action) {
                        EditProfileAction.Back -> back.invoke()
                        EditProfileAction.Bio -> navigateToBio.invoke()
                        // The avatar case always asks the media picker for an upload-type avatar
                        // result.
                        EditProfileAction.AvatarPicker -> navigateToMediaPicker.navigate(MediaPickerArgs(MediaPickerResultType.Upload.Avatar))
                        is ShowDialog -> showDialog(action.message)
                        is EditProfileAction.Location -> navigateToLocation.navigate(EditProfileLocationArgs(action.currentLocation?.value))
                        EditProfileAction.Interests -> navigateToInterests.invoke()
                    }
                }
            }
        }
    }

    override fun handleEvent(event: EditProfileEvent) {
        // Events only go down to the view model, and results come back through stateFlow and
        // eventFlow.
        viewModel.onEvent(event)
    }

    private fun showDialog(message: String) {
        // Swaps out whatever sheet is showing for a UsernameEditComponent that shows the message.
        // The component gets the child context and callback that the sheet code supplies.
        replaceSheet { child, cb -> UsernameEditComponent(child, message, cb) }
    }

    override fun enqueueSheet(
        key: String?,
        priority: Priority,
        timeoutMillis: Long,
        dismissOnClickOutside: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        delegate.enqueueSheet(
            key, priority, timeoutMillis, dismissOnClickOutside, uiConfig, onDismiss, componentFactory
        )
    }

    override fun dismissAll() {
        delegate.dismissAll()
    }

    override val value: Value<ChildSlot<*, ComposableContent>>
        get() = delegate.value

    override fun showSheet(
        key: String?,
        priority: Priority,
        timeoutMillis: Long,
        dismissOnClickOutside: Boolean,
        uiConfig: BottomSheetConfig,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        delegate.showSheet(
            key, priority, timeoutMillis, dismissOnClickOutside, uiConfig, componentFactory
        )
    }

    override fun dismiss() {
        delegate.dismiss()
    }

    override fun pushSheet(
        key: String?,
        priority: Priority,
        timeoutMillis: Long,
        dismissOnClickOutside: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        delegate.pushSheet(
            key, priority, timeoutMillis, dismissOnClickOutside, uiConfig, onDismiss, componentFactory
        )
    }

    override fun replaceSheet(
        key: String?,
        priority: Priority,
        timeoutMillis: Long,
        dismissOnClickOutside: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        delegate.replaceSheet(
            key, priority, timeoutMillis, dismissOnClickOutside, uiConfig, onDismiss, componentFactory
        )
    }

    override val controller: SheetManager
        get() = delegate.controller
}
