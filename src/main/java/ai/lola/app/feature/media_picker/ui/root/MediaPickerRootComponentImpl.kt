/*
 * Holds the root media picker's configuration, UI state and two event streams, one for closing and
 * one for completing. configure must run before config is read, because the property is lateinit.
 * onEvent logs each action at Debug level and then acts on the emitter that matches it, whose
 * flows are exposed for collectors. The cropper repository is resolved through Koin on first
 * access.
 */
package ai.lola.app.feature.media_picker.ui.root

import ai.lola.app.feature.media_picker.ui.utils.MediaPickerConfig
import app.core.BaseInstance
import app.core.CropperRepository
import app.core.EventEmitter
import app.core.LogSeverity
import app.core.MediaPickerRootUiState
import app.core.TaggedLogger
import app.core.processLog
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

class MediaPickerRootComponentImpl : BaseInstance() {

    override val logger: TaggedLogger = TaggedLogger.withTag("MediaPickerRootInstance")
    /**
     * Lazy, so Koin is not consulted until the property is first read.
     */
    private val lazyDependency: CropperRepository by lazy(KoinPlatformTools.defaultLazyMode()) {
        // Resolved from the component's own scope when it has one, otherwise from Koin's root scope
        val component: KoinComponent = this
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        scope.get<CropperRepository>(CropperRepository::class, null, null)
    }
    /**
     * Unset until configure runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var config: MediaPickerConfig

    fun configure(config: MediaPickerConfig) {
        this.config = config
        val log = logger
        val tag = log.tag
        val severity = LogSeverity.Debug
        // The message string is built only when Debug meets the logger's minimum severity, so the
        // interpolation is skipped when Debug logging is filtered out.
        if (log.config.minSeverity <= severity) {
            log.processLog(
                severity,
                tag,
                null,
                "Config set: shouldUpload=${config.shouldUpload}, uploadDestination=${config.uploadDestination}, mediaType=${config.mediaType}, photoProcessingMode=${config.photoProcessingMode}"
            )
        }
    }

    private val closeEvents = EventEmitter()
    /**
     * Public flow view of the close emitter; onEvent routes Close actions to it.
     */
    val closeEventsFlow = closeEvents.asMediaItem()

    private val completeEvents = EventEmitter()
    /**
     * Public flow view of the complete emitter; onEvent routes Complete actions to it.
     */
    val completeEventsFlow = completeEvents.asMediaItem()

    /**
     * Starts from a default MediaPickerRootUiState.
     */
    val uiState = MutableStateFlow(MediaPickerRootUiState())

    fun onEvent(event: MediaPickerAction) {
        val log = logger
        val tag = log.tag
        val severity = LogSeverity.Debug
        if (log.config.minSeverity <= severity) {
            log.processLog(severity, tag, null, "obtainEvent: $event")
        }
        when (event) {
            is MediaPickerAction.Close -> {
                val closeLog = logger
                val closeTag = closeLog.tag
                // Reuses the Debug severity chosen above, so the branch message passes the same
                // filter as the first log line.
                if (closeLog.config.minSeverity <= severity) {
                    closeLog.processLog(severity, closeTag, null, "Triggering close event")
                }
                closeEvents.reset()
            }
            is MediaPickerAction.Complete -> {
                val completeLog = logger
                val completeTag = completeLog.tag
                if (completeLog.config.minSeverity <= severity) {
                    completeLog.processLog(severity, completeTag, null, "Triggering complete event")
                }
                completeEvents.reset()
            }
        }
    }
}
