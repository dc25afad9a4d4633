/*
 * Runs the media picker's screen flow as a Decompose child stack. It starts at the
 * camera-or-gallery screen, then pushes a cropper for images or a preview for videos. A view model
 * is kept in the instance keeper so it survives configuration changes. It gets the picker config
 * once at init and receives every action sent through sendEvent, and its close and complete event
 * flows become the navigateBack and navigateTo callbacks. Back from the cropper or the video
 * preview pops the stack, while closing or confirming leaves the picker entirely.
 */
package ai.lola.app.feature.media_picker.ui.root

import ai.lola.app.feature.media_picker.navigation.MediaPickerArgs
import ai.lola.app.feature.media_picker.ui.cropper.navigation.CropperArgs
import ai.lola.app.feature.media_picker.ui.utils.MediaData
import ai.lola.app.feature.media_picker.ui.utils.MediaPickerConfig
import ai.lola.app.feature.media_picker.ui.utils.MediaType
import app.core.CropperComponent
import app.core.LogLevel
import app.core.minLevel
import app.core.processLog
import app.core.MediaPickerComponent
import app.core.VideoConfirmComponent
import app.core.toMediaPickerConfig
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.value.Value
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import org.koin.core.component.KoinScopeComponent
import app.core.MediaPickerRootUiState
import kotlinx.coroutines.launch

class DefaultMediaPickerRootComponent(
    componentContext: ComponentContext,
    private val args: MediaPickerArgs,
    override val navigateTo: () -> Unit,
    override val navigateBack: () -> Unit,
) : MediaPickerRootComponent(componentContext) {

    /**
     * Derived once from args; the view model and the camera-or-gallery child both get this same
     * instance.
     */
    override val config: MediaPickerConfig = args.toMediaPickerConfig()
    private val stackNavigation = StackNavigation<NavPoint>()

    // Retained across configuration changes; resolved from Koin on first access
    private val viewModel: MediaPickerRootComponentImpl = run {
        val type = typeOf<MediaPickerRootComponentImpl>()
        // The instance keeper is checked first. On a miss the view model comes from this
        // component's own Koin scope if it is a KoinScopeComponent, otherwise from the root scope.
        // It is stored under the same type key, so later recreations reuse it.
        val instance = instanceKeeper.get(type)
            ?: ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
                .get<MediaPickerRootComponentImpl>(MediaPickerRootComponentImpl::class, null, null)
                .also { instanceKeeper.put(type, it) }
        instance as MediaPickerRootComponentImpl
    }

    override val uiState: StateFlow<MediaPickerRootUiState> = viewModel.uiState

    /**
     * Configurations are saved and restored through the NavPoint serializer. With handleBackButton
     * set, system back pops pushed screens, but at the single initial entry the stack cannot pop.
     */
    override val childStack: Value<ChildStack<NavPoint, MediaPickerRootChild>> = childStack(
        source = stackNavigation,
        serializer = NavPoint.serializer(),
        initialConfiguration = NavPoint.CameraOrGallery,
        handleBackButton = true,
        childFactory = { child, context -> createChild(child, context) }
    )

    init {
        // Configure the ViewModel with parameters from arguments
        viewModel.configure(config)

        // Debug: log final config
        val initLogger = logger
        val initTag = initLogger.tag
        // The level is checked first so the interpolated message is only built when debug logging
        // is enabled.
        if (initLogger.config.minLevel <= LogLevel.Debug) {
            initLogger.processLog(
                LogLevel.Debug,
                initTag,
                null,
                "MediaPickerRootComponent init: config -> shouldUpload=${config.shouldUpload}, uploadDestination=${config.uploadDestination}, mediaType=${config.mediaType}, photoProcessingMode=${config.photoProcessingMode}"
            )
        }

        // Each observer gets its own coroutine, so one that suspends forever does not block the
        // other. A close from the view model leaves the picker; a completion finishes it.
        scope.launch {
            launch { viewModel.closeEventsFlow.collect { navigateBack() } }
            launch { viewModel.completeEventsFlow.collect { navigateTo() } }
        }
    }

    /**
     * Each NavPoint carries its own payload, so a restored stack can rebuild the cropper or the
     * preview without extra state.
     */
    private fun createChild(
        configuration: NavPoint,
        context: ComponentContext,
    ): MediaPickerRootChild = when (configuration) {
        NavPoint.CameraOrGallery -> MediaPickerRootChild.CameraOrGallery(
            MediaPickerComponent(
                componentContext = context,
                config = config,
                navigateBack = ::onCameraBack,
                onMediaSelected = ::onMediaSelected
            )
        )

        is NavPoint.Cropper -> MediaPickerRootChild.Cropper(
            component = CropperComponent(
                componentContext = context,
                args = configuration.args,
                navigateBack = ::onCropperBack,
                closeMediaPicker = ::closeMediaPicker
            )
        )

        is NavPoint.VideoPreview -> MediaPickerRootChild.VideoPreview(
            component = VideoConfirmComponent(
                componentContext = context,
                videoData = configuration.mediaData,
                navigateBack = ::onVideoPreviewBack,
                onVideoConfirmed = ::onVideoConfirmed
            )
        )
    }

    override fun sendEvent(event: MediaPickerAction) {
        viewModel.onEvent(event)
    }

    private fun onCameraBack() {
        // Camera back does not call navigateBack directly; it hands Close to the view model. The
        // picker is left only when a close event arrives on the flow observed in init.
        sendEvent(MediaPickerAction.Close.INSTANCE)
    }

    private fun onMediaSelected(mediaData: MediaData) {
        val selectLogger = logger
        val selectTag = selectLogger.tag
        if (selectLogger.config.minLevel <= LogLevel.Debug) {
            selectLogger.processLog(
                LogLevel.Debug,
                selectTag,
                null,
                "onMediaSelected: type=${mediaData.type}, size=${mediaData.bytes.size}"
            )
        }

        // A type other than VIDEO or IMAGE pushes nothing, so that selection is dropped.
        if (mediaData.type == MediaType.VIDEO) {
            // Navigate to video preview for confirmation
            stackNavigation.push(NavPoint.VideoPreview(mediaData))
        } else if (mediaData.type == MediaType.IMAGE) {
            // For photos, navigate to cropper
            val cropperLogger = logger
            val cropperTag = cropperLogger.tag
            if (cropperLogger.config.minLevel <= LogLevel.Debug) {
                cropperLogger.processLog(
                    LogLevel.Debug,
                    cropperTag,
                    null,
                    "Navigating to Cropper with args.resultType derived from config"
                )
            }

            // resultType is taken from the raw args rather than from config.
            stackNavigation.push(
                NavPoint.Cropper(
                    CropperArgs(mediaData, args.resultType)
                )
            )
        }
    }

    private fun onCropperBack() {
        stackNavigation.pop()
    }

    /**
     * Called by the cropper and leaves the picker directly, without going through the view model
     * or its close flow.
     */
    private fun closeMediaPicker() {
        val closeLogger = logger
        val closeTag = closeLogger.tag
        if (closeLogger.config.minLevel <= LogLevel.Debug) {
            closeLogger.processLog(LogLevel.Debug, closeTag, null, "closeMediaPicker")
        }
        navigateBack()
    }

    private fun onVideoPreviewBack() {
        stackNavigation.pop()
    }

    /**
     * Confirmation finishes the picker directly rather than through the view model's completion
     * flow.
     */
    private fun onVideoConfirmed() {
        navigateTo()
    }

    /**
     * Every stack configuration must be serializable for state saving, so CropperArgs and
     * MediaData have to be serializable as well.
     */
    @Serializable
    sealed interface NavPoint {
        @Serializable
        data object CameraOrGallery : NavPoint

        @Serializable
        data class Cropper(val args: CropperArgs) : NavPoint

        @Serializable
        data class VideoPreview(val mediaData: MediaData) : NavPoint
    }
}
