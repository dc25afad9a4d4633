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
) : StatefulComponent6<State2, Effect2, ComposerAction>(componentContext), BottomSheetNavigator {

    private val childHost: BottomSheetComponentImpl<BottomSheetConfig> = BottomSheetComponentImpl(componentContext)

    // Kept in the instance keeper so the store survives configuration changes; created through Koin on first access.
    private val store: ComposerStore = run {
        // The key is the store type itself, so this component's instance keeper can hold only one
        // ComposerStore.
        val key = typeOf<ComposerStore>()
        var instance = instanceKeeper.get(key)
        if (instance == null) {
            // Resolves from the component's own Koin scope when it has one, otherwise from the
            // root scope.
            val koinScope = if ((this as Any) is KoinScopeComponent) {
                (this as KoinScopeComponent).scope
            } else {
                getKoin().scopeRegistry.rootScope
            }
            // videoData reaches the store only here, on first creation; after a configuration
            // change the kept store keeps the data it was first built with.
            instance = koinScope.get<ComposerStore>(ComposerStore::class, null) {
                parametersOf(
                    videoData
                )
            }
            instanceKeeper.put(key, instance)
        }
        // Throws ClassCastException if something other than a ComposerStore was put under this
        // key.
        instance as ComposerStore
    }

    override val state: StateFlow<State2> = store.state

    init {
        scope.launch {
            launch {
                // Effects are handled only while the component's scope is active; once it is
                // cancelled, later effects are not collected here.
                store.events.collect { effect ->
                    when (effect) {
                        is Effect2.Back -> navigateBack()
                        is Effect2.Confirmed -> onVideoConfirmed()
                        // Retrying from the dialog sends Publish through the same store, as a UI
                        // action would.
                        Effect2.TryAgain -> showTryAgainDialog {
                            dispatchEvent(
                                ComposerAction.Publish
                            )
                        }
                    }
                }
            }
        }
    }

    override val value: Value<ChildSlot<*, BottomSheetComponent<BottomSheetConfig>>> = childHost.childSlot

    override val controller: SheetManager = childHost.controller

    /**
     * UI actions go straight to the store, and the resulting state is read back through
     * store.state.
     */
    override fun dispatchEvent(event: ComposerAction) {
        store.handleEvent(event)
    }

    override fun enqueueSheet(
        configId: String?,
        priority: SheetPriority,
        timeoutMs: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onClosed: (() -> Unit)?,
        componentFactory: (ComponentContext, BottomSheetConfig) -> BottomSheetComponent<BottomSheetConfig>
    ) {
        // Sheet calls are passed through unchanged to childHost, which owns the slot exposed as
        // value.
        childHost.enqueueSheet(
            key = configId,
            priority = priority,
            timeoutMs = timeoutMs,
            dismissible = dismissible,
            uiConfig = uiConfig,
            onClosed = onClosed,
            componentFactory = componentFactory
        )
    }

    override fun dismissAll() {
        childHost.dismissAll()
    }

    override fun showSheet(
        configId: String?,
        priority: SheetPriority,
        timeoutMs: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        componentFactory: (ComponentContext, BottomSheetConfig) -> BottomSheetComponent<BottomSheetConfig>
    ) {
        childHost.showSheet(
            key = configId,
            priority = priority,
            timeoutMs = timeoutMs,
            dismissible = dismissible,
            uiConfig = uiConfig,
            componentFactory = componentFactory
        )
    }

    override fun dismiss() {
        childHost.dismiss()
    }

    override fun pushSheet(
        configId: String?,
        priority: SheetPriority,
        timeoutMs: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onClosed: (() -> Unit)?,
        componentFactory: (ComponentContext, BottomSheetConfig) -> BottomSheetComponent<BottomSheetConfig>
    ) {
        childHost.pushSheet(
            key = configId,
            priority = priority,
            timeoutMs = timeoutMs,
            dismissible = dismissible,
            uiConfig = uiConfig,
            onClosed = onClosed,
            componentFactory = componentFactory
        )
    }

    override fun replaceSheet(
        configId: String?,
        priority: SheetPriority,
        timeoutMs: Long,
        dismissible: Boolean,
        uiConfig: BottomSheetConfig,
        onClosed: (() -> Unit)?,
        componentFactory: (ComponentContext, BottomSheetConfig) -> BottomSheetComponent<BottomSheetConfig>
    ) {
        childHost.replaceSheet(
            key = configId,
            priority = priority,
            timeoutMs = timeoutMs,
            dismissible = dismissible,
            uiConfig = uiConfig,
            onClosed = onClosed,
            componentFactory = componentFactory
        )

    }
}
