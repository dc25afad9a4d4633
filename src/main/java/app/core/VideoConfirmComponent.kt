/*
 * Wraps a MediaPickerPresenter store for confirming a chosen video, and hosts a bottom-sheet slot
 * for that screen. The store is taken from the instance keeper, or created through Koin with the
 * video data and then kept there. Its state is exposed unchanged. Its events become the back and
 * confirm callbacks or a try-again dialog. Every BottomSheetNavigator member forwards to one
 * BottomSheetComponentImpl built on the same component context.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf
import kotlin.reflect.typeOf

class VideoConfirmComponent(
    componentContext: ComponentContext,
    private val videoData: MediaData,
    val navigateBack: () -> Unit,
    val onVideoConfirmed: () -> Unit
) : ComponentBase(componentContext), BottomSheetNavigator {

    /**
     * Built on this component's own context, so its sheet slot shares this component's lifecycle.
     */
    private val childHost: BottomSheetComponentImpl = BottomSheetComponentImpl(componentContext)

    // Kept in the instance keeper so the store survives configuration changes; created through Koin on first access.
    private val store: MediaPickerPresenter = run {
        // The key is the store type itself, so this component's instance keeper can hold only one
        // MediaPickerPresenter.
        val key = typeOf<MediaPickerPresenter>()
        // On first creation this is null. After a configuration change it returns the retained
        // presenter, so the videoData of a recreated component is not passed to it.
        var instance = instanceKeeper.get(key)
        if (instance == null) {
            // Uses the component's own Koin scope when it is a KoinScopeComponent, otherwise the
            // root scope.
            val koinScope = if ((this as Any) is KoinScopeComponent) {
                (this as KoinScopeComponent).scope
            } else {
                getKoin().scopeRegistry.rootScope
            }
            instance = koinScope.get<MediaPickerPresenter>(MediaPickerPresenter::class, null) {
                // videoData reaches the presenter's definition as its injection parameter.
                parametersOf(
                    videoData
                )
            }
            // Stored under the same type key, so the get above finds it on the next creation.
            instanceKeeper.put(key, instance)
        }
        // Throws ClassCastException if something other than a MediaPickerPresenter was put under this
        // key.
        instance as MediaPickerPresenter
    }

    /**
     * Property initializers run in declaration order, so store must stay declared above this line
     * or it would still be null here.
     */
    val state: StateFlow<VideoPreviewUIState> = store.state

    init {
        scope.launch {
            launch {
                // Collection runs in scope and lasts until that scope is cancelled, turning each
                // one-off effect into a callback.
                store.events.collect { effect ->
                    when (effect) {
                        is VideoConfirmEffect.Back -> navigateBack()
                        is VideoConfirmEffect.Confirmed -> onVideoConfirmed()
                        // The dialog's callback sends Publish back into the same store through
                        // dispatchEvent, so a retry re-enters the presenter.
                        VideoConfirmEffect.TryAgain -> showTryAgainDialog {
                            dispatchEvent(
                                ComposerAction.Publish
                            )
                        }
                    }
                }
            }
        }
    }

    override val value: Value<ChildSlot<*, ComposableContent>> = childHost.value

    override val controller: SheetManager = childHost.controller

    /**
     * UI actions and the retry path both reach the presenter only through this method.
     */
    fun dispatchEvent(event: ComposerAction) {
        store.handleEvent(event)
    }

    /**
     * All arguments go unchanged to childHost, which alone holds the sheet queue and state.
     */
    override fun enqueueSheet(
        configId: String?,
        priority: Priority,
        timeoutMs: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onClosed: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        childHost.enqueueSheet(
            configId,
            priority,
            timeoutMs,
            dismissible,
            uiConfig,
            onClosed,
            componentFactory
        )
    }

    override fun dismissAll() {
        childHost.dismissAll()
    }

    /**
     * Unlike the enqueue, push and replace methods, this takes no onClosed callback.
     */
    override fun showSheet(
        configId: String?,
        priority: Priority,
        timeoutMs: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        childHost.showSheet(
            configId,
            priority,
            timeoutMs,
            dismissible,
            uiConfig,
            componentFactory
        )
    }

    override fun dismiss() {
        childHost.dismiss()
    }

    override fun pushSheet(
        configId: String?,
        priority: Priority,
        timeoutMs: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onClosed: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        childHost.pushSheet(
            configId,
            priority,
            timeoutMs,
            dismissible,
            uiConfig,
            onClosed,
            componentFactory
        )
    }

    override fun replaceSheet(
        configId: String?,
        priority: Priority,
        timeoutMs: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onClosed: (() -> Unit)?,
        componentFactory: (ComponentContext, () -> Unit) -> ComposableContent
    ) {
        // Forwarded like the others, so replacing a sheet also goes through childHost's slot.
        childHost.replaceSheet(
            configId,
            priority,
            timeoutMs,
            dismissible,
            uiConfig,
            onClosed,
            componentFactory
        )

    }
}
