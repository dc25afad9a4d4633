/*
 * Hosts the media cropper screen in Decompose. It keeps one MediaCropperViewModel in the instance
 * keeper, exposes that view model's state flow, and passes UI events straight to it. It listens to
 * the view model's navigation events and turns them into the navigateBack or closeMediaPicker
 * callbacks, or into a retry dialog. All bottom-sheet navigation is handed to a
 * BottomSheetComponentImpl built on the same component context, so sheet state lives only in that
 * delegate.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.cropper.navigation.CropperArgs
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import kotlin.reflect.typeOf

class CropperComponent(
    componentContext: ComponentContext,
    private val args: CropperArgs,
    val navigateBack: () -> Unit,
    val closeMediaPicker: () -> Unit,
) : ComponentBase(componentContext), BottomSheetNavigator {
    /**
     * Holds all sheet state; every BottomSheetNavigator member below only forwards to it, so sheet
     * behaviour changes belong in the delegate.
     */
    private val componentDelegate = BottomSheetComponentImpl(componentContext)
    override val controller: SheetManager
        get() = componentDelegate.controller

    // Retained in the instance keeper; resolved from Koin only on first creation
    private val viewModel: MediaCropperViewModel = run {
        // The lambda builds the parameters only when Koin needs them, so args reach Koin only when
        // a new instance is created.
        val parameters: () -> ParametersHolder = { parametersOf(args) }
        val type = typeOf<MediaCropperViewModel>()
        // The view model's KType is the keeper key: an instance kept from an earlier creation of
        // this component is reused, otherwise a new one is resolved and stored under that same
        // key.
        val instance = instanceKeeper.get(type) ?: run {
            val component: Any = this@CropperComponent
            // Uses this component's own Koin scope when it is a KoinScopeComponent, and falls back
            // to the root scope otherwise.
            val koinScope = if (component is KoinScopeComponent) component.scope else getKoin().scopeRegistry.rootScope
            koinScope.get<MediaCropperViewModel>(MediaCropperViewModel::class, null, parameters)
                .also { instanceKeeper.put(type, it) }
        }
        // The cast relies on this key holding only a MediaCropperViewModel.
        instance as MediaCropperViewModel
    }
    /**
     * Taken from the kept view model, so a recreated component reads the same state as before.
     */
    internal val stateFlow: StateFlow<CropperUIState> = viewModel.stateFlow

    init {
        // The collector runs only as long as componentScope does; the inner launch makes it a
        // separate child job of that scope.
        componentScope.launch {
            launch {
                viewModel.navigationEvents.collect { event ->
                    when (event) {
                        MediaCropperState.NavigationBack -> navigateBack.invoke()
                        MediaCropperState.NavigationDone -> {
                            logger.d { "OutgoingRoute.CloseMediaPicker" }
                            closeMediaPicker.invoke()
                        }

                        is UploadFailedEvent -> {
                            // Retry sends the failed media back as a successful crop, so the view
                            // model repeats the step after cropping.
                            showTryAgainDialog {
                                handleEvent(event = CropperEvent.CropSucceededEvent(mediaData = event.mediaData))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Single entry point for UI events, and also the path the retry dialog uses to feed a crop
     * result back in.
     */
    fun handleEvent(event: CropperEvent) {
        viewModel.handleEvent(event = event)
    }

    override fun enqueueSheet(
        id: String?,
        priority: Priority,
        delayMillis: Long,
        canDismiss: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent,
    ) = componentDelegate.enqueueSheet(
        id,
        priority,
        delayMillis,
        canDismiss,
        uiConfig,
        onDismiss,
        componentFactory
    )

    override fun dismissAll() = componentDelegate.dismissAll()

    /**
     * The UI reads the delegate's own slot, so it shows whichever sheet the delegate currently
     * holds.
     */
    override val value: Value<ChildSlot<*, ComposableContent>>
        get() = componentDelegate.value

    /**
     * Unlike the enqueue, push and replace variants, this one takes no onDismiss callback.
     */
    override fun showSheet(
        id: String?,
        priority: Priority,
        delayMillis: Long,
        canDismiss: Boolean,
        uiConfig: BottomSheetConfig,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) = componentDelegate.showSheet(
        id,
        priority,
        delayMillis,
        canDismiss,
        uiConfig,
        componentFactory
    )

    override fun dismiss() = componentDelegate.dismiss()

    override fun pushSheet(
        id: String?,
        priority: Priority,
        delayMillis: Long,
        canDismiss: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) = componentDelegate.pushSheet(
        id,
        priority,
        delayMillis,
        canDismiss,
        uiConfig,
        onDismiss,
        componentFactory
    )

    override fun replaceSheet(
        id: String?,
        priority: Priority,
        delayMillis: Long,
        canDismiss: Boolean,
        uiConfig: BottomSheetConfig,
        onDismiss: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) = componentDelegate.replaceSheet(
        id,
        priority,
        delayMillis,
        canDismiss,
        uiConfig,
        onDismiss,
        componentFactory
    )

}
