/*
 * Holds playback and display state for one Lottie composition, with frame-to-fraction and
 * fraction-to-time conversions. Visibility, looping, playing, masking, outlining, running and the
 * font resolver are Compose mutable state, so composables reading them recompose when a setter
 * changes them. Progress is a plain field that runWithProgress moves temporarily. The expression
 * engine is created lazily from the factory, receiving this instance. Bitmaps are taken once from
 * the media assets at construction.
 */
package app.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.font.FontFamily
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration

class LayerState(
    val composition: LottieCompositionResult,
    val assets: Map<String, Attachment>,
    val fonts: Map<String, Any>,
    currentProgress: Float,
    fontFamilyResolver: FontFamily.Resolver,
    isVisible: Boolean,
    isPlaying: Boolean,
    isLooping: Boolean,
    isRunning: Boolean,
    isOutlined: Boolean,
    isMasked: Boolean,
    layer: Layer,
    coroutineContext: CoroutineContext,
    expressionEngineFactory: (CoroutineContext, LayerState) -> ExpressionCompilers,
) {
    /**
     * Keeps only media attachments that carry a bitmap, so the non-null assertion in mapValues
     * cannot fail for the entries kept.
     */
    val imageBitmaps: Map<String, ImageBitmap> = assets
        .filter { it.value is MediaAttachment && (it.value as MediaAttachment).bitmap != null }
        .mapValues { (it.value as MediaAttachment).bitmap!! }

    /**
     * Plain field, not Compose state. Within this class it is reassigned only by runWithProgress.
     */
    var currentProgress: Float = currentProgress
        private set

    var targetFrame: Float = currentProgress
    /**
     * Maps targetFrame into 0..1 across the composition's frame range; e.g. first 0, last 60,
     * target 30 gives 0.5, and target 90 is clamped to 1.
     */
    val normalizedTargetFrame: Float
        get() {
            val start = composition.animation.firstFrame
            val end = composition.animation.lastFrame
            return ((targetFrame - start) / (end - start)).coerceIn(0f, 1f)
        }
    /**
     * Scales the full duration by that fraction; a 2 s composition at 0.5 gives 1 s.
     */
    val timeTarget: Duration
        get() = composition.duration * normalizedTargetFrame.toDouble()

    private var _renderState: TimelineItem = composition.initialRenderState
    val renderState: TimelineItem
        get() = _renderState

    private var _layer: Layer = layer
    val layer: Layer
        get() = _layer

    private var _dataSource: StateMachine? = null
    val dataSource: StateMachine?
        get() = _dataSource

    /**
     * Deferred so the factory is not called during construction, when this instance is not fully
     * initialised.
     */
    private val expressionState = lazy { expressionEngineFactory(coroutineContext, this) }
    val expression: ExpressionCompilers by expressionState

    /**
     * Backing Compose state; the public read-only properties below expose these values, and the
     * setters write them.
     */
    private var _isVisible by mutableStateOf(isVisible)
    private var _isLooping by mutableStateOf(isLooping)
    private var _isPlaying by mutableStateOf(isPlaying)
    private var _isMasked by mutableStateOf(isMasked)
    private var _isOutlined by mutableStateOf(isOutlined)
    private var _isRunning by mutableStateOf(isRunning)
    private var _fontResolver by mutableStateOf(fontFamilyResolver)

    val isVisible: Boolean get() = _isVisible
    val isLooping: Boolean get() = _isLooping
    val isPlaying: Boolean get() = _isPlaying
    val isMasked: Boolean get() = _isMasked
    val isOutlined: Boolean get() = _isOutlined
    val isRunning: Boolean get() = _isRunning

    val fontResolver: FontFamily.Resolver
        get() = _fontResolver

    /**
     * Same clamped mapping as normalizedTargetFrame, applied to currentProgress instead.
     */
    val normalizedProgress: Float
        get() {
            val start = composition.animation.firstFrame
            val end = composition.animation.lastFrame
            return ((currentProgress - start) / (end - start)).coerceIn(0f, 1f)
        }

    val currentTime: Duration
        get() = composition.duration * normalizedProgress.toDouble()

    fun setVisible(visible: Boolean) {
        _isVisible = visible
    }

    fun setLooping(looping: Boolean) {
        _isLooping = looping
    }

    fun setPlaying(playing: Boolean) {
        _isPlaying = playing
    }

    fun setMasked(masked: Boolean) {
        _isMasked = masked
    }

    fun setOutlined(outlined: Boolean) {
        _isOutlined = outlined
    }

    fun setFontResolver(resolver: FontFamily.Resolver) {
        _fontResolver = resolver
    }

    /**
     * Visibility, masking, running, layer, data source and target frame are not compared, so
     * states differing only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayerState) return false

        return composition == other.composition &&
            assets == other.assets &&
            fonts == other.fonts &&
            currentProgress == other.currentProgress &&
            isPlaying == other.isPlaying &&
            isLooping == other.isLooping &&
            fontResolver == other.fontResolver &&
            isOutlined == other.isOutlined
    }

    /**
     * Combines exactly the fields compared in equals, keeping equal instances' hashes equal.
     */
    override fun hashCode(): Int {
        var result = composition.hashCode()
        result = 31 * result + assets.hashCode()
        result = 31 * result + fonts.hashCode()
        result = 31 * result + currentProgress.hashCode()
        result = 31 * result + isPlaying.hashCode()
        result = 31 * result + isLooping.hashCode()
        result = 31 * result + fontResolver.hashCode()
        result = 31 * result + isOutlined.hashCode()
        return result
    }

    // Runs the block with the progress moved to the given frame, then restores it.
    fun <R> runWithProgress(frame: Float, block: LayerState.() -> R): R {
        // If reading the render state's start frame throws, the composition's default start frame
        // is used instead.
        val startFrame = runCatching { renderState.startFrame }
            .getOrElse { composition.defaultStartFrame }
        // Converts an absolute frame to a progress value; e.g. frame 30, start 10, frame scale 2
        // gives 40.
        val relativeFrame = (frame - startFrame) * composition.frameScale
        val previous = currentProgress
        currentProgress = relativeFrame
        return try {
            block()
        } finally {
            // Restores the previous progress in finally, so it is reset even when the block
            // throws.
            currentProgress = previous
        }
    }
}
