/*
 * Connects the onboarding avatar view model to navigation and bottom sheets. UI events go in
 * through onEvent; the view model's navigation events are collected on the component scope and
 * turned into the next or back callbacks, a photo media-picker request, or a delete confirmation
 * sheet. Confirming in that sheet sends DeleteConfirmed back through onEvent, which closes the
 * loop. Sheet state lives in a BottomSheetComponentImpl built from the same context.
 */
package app.core

import ai.lola.app.feature.media_picker.navigation.MediaPickerArgs
import ai.lola.app.feature.media_picker.navigation.MediaPickerMediaType
import ai.lola.app.feature.media_picker.navigation.MediaPickerResultType
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import kotlin.reflect.typeOf

/**
 * Onboarding Avatar Component
 *
 * Forwards navigation events of [OnboardingAvatarViewModel] to the given callbacks
 * and hosts child slots, such as the delete confirmation sheet, through [BottomSheetNavigator].
 */
class OnboardingAvatarComponent(
	componentContext: ComponentContext,
	val next: () -> Unit,
	val back: () -> Unit,
	val navigateToMediaPicker: MediaPickerNavigator
) : CaptureComponent(componentContext), BottomSheetNavigator {
	/**
	 * Every BottomSheetNavigator member below forwards to this instance unchanged.
	 */
	private val delegate: BottomSheetNavigator = BottomSheetComponentImpl(componentContext)
	

	// Retained in the instance keeper, created through Koin on first use
	private val viewModel: OnboardingAvatarViewModel = run {
		// The keeper is keyed by this type, so one view model is kept per keeper. Looking it up
		// first reuses a retained instance instead of resolving a new one from Koin.
		val type = typeOf<OnboardingAvatarViewModel>()
		var instance = instanceKeeper.get(type)
		if (instance == null) {
			instance = get<OnboardingAvatarViewModel>()
			instanceKeeper.put(type, instance)
		}
		// The keeper hands back its own instance type, so the result is narrowed back to the view
		// model.
		instance as OnboardingAvatarViewModel
	}

	override val state: StateFlow<OnboardingAvatarUiState> = viewModel.uiState

	init {
		// Collection is tied to the component scope, so navigation callbacks fire only while that
		// scope is active.
		this.scope.launch {
			launch {
				viewModel.navigationFlow.collect {
					when (it) {
						AvatarNavigationEvent.Next -> next()
						AvatarNavigationEvent.Back -> back()
						// Asks for a photo and tags the request with the onboarding-avatar upload
						// result type.
						AvatarNavigationEvent.OpenMediaPicker -> navigateToMediaPicker.navigate(
							MediaPickerArgs(
								resultType = MediaPickerResultType.Upload.OnboardingAvatar,
								mediaType = MediaPickerMediaType.PHOTO
							)
						)
						// Deletion is not done here; it waits for the user to confirm in the
						// sheet.
						DeleteAvatarRequested -> showDeleteConfirmation()
					}
				}
			}
		}
	}

	/**
	 * Exposes the same flow as state under a second name.
	 */
	val uiState get() = state

	override fun onEvent(event: OnboardingAvatarEvent) {
		viewModel.handleEvent(event)

	}
	
	/**
	 * Only the key and factory are passed, so every other sheet setting takes the navigator's
	 * parameter defaults.
	 */
	private fun showDeleteConfirmation() {
		pushSheet(
			configKey = "delete_confirmation",
			componentFactory = (this::createDeleteConfirmation)
		)
	}
	
	private fun createDeleteConfirmation(
		ctx: ComponentContext,
		onDismiss: () -> Unit,
	): ConfirmDeleteComponent {
		// The navigator supplies onDismiss to close the sheet; cancel only calls ignoreDismiss,
		// which does nothing.
		return ConfirmDeleteComponent(
			componentContext = ctx,
			onDeleteClick = ::confirmDelete,
			onCancelClick = ::ignoreDismiss,
			onDismiss = onDismiss,
		)
	}
	
	/**
	 * Goes through onEvent so the view model handles the confirmation like any other UI event.
	 */
	private fun confirmDelete() {
		onEvent(OnboardingAvatarEvent.DeleteConfirmed)
	}
	
	private fun ignoreDismiss() {
		// Nothing to do on cancel
	}

	// ── BottomSheetNavigator delegation ───────────────────────────────────────
	override val value: Value<ChildSlot<*, ComposableContent>> get() = delegate.value
	override val controller get() = delegate.controller
	override fun dismiss() = delegate.dismiss()
	override fun enqueueSheet(
		configKey: String?,
		priority: Priority,
		hostTimeoutMs: Long,
		dismissOnLifecycleStop: Boolean,
		uiConfig: BottomSheetConfig,
		onDismiss: (() -> Unit)?,
		componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
	) = delegate.enqueueSheet(configKey, priority, hostTimeoutMs, dismissOnLifecycleStop, uiConfig, onDismiss, componentFactory)
	override fun dismissAll() = delegate.dismissAll()
	override fun showSheet(
		configKey: String?, priority: Priority, hostTimeoutMs: Long,
		dismissOnLifecycleStop: Boolean, uiConfig: BottomSheetConfig,
		componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
	) = delegate.showSheet(configKey, priority, hostTimeoutMs, dismissOnLifecycleStop, uiConfig, componentFactory)
	override fun pushSheet(
		configKey: String?, priority: Priority, hostTimeoutMs: Long,
		dismissOnLifecycleStop: Boolean, uiConfig: BottomSheetConfig, onDismiss: (() -> Unit)?,
		componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
	) = delegate.pushSheet(configKey, priority, hostTimeoutMs, dismissOnLifecycleStop, uiConfig, onDismiss, componentFactory)
	override fun replaceSheet(
		configKey: String?, priority: Priority, hostTimeoutMs: Long,
		dismissOnLifecycleStop: Boolean, uiConfig: BottomSheetConfig, onDismiss: (() -> Unit)?,
		componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
	) = delegate.replaceSheet(configKey, priority, hostTimeoutMs, dismissOnLifecycleStop, uiConfig, onDismiss, componentFactory)
}
