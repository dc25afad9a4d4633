/*
 * Connects the app's call layer to the Agora RTC engine. initializeEngine creates the engine and
 * registers the video-frame and extension observers. joinVideoChannel then stores one
 * AgoraChannelConnection per channel id in channelConnections, and the video, audio and leave
 * methods look connections up there. Captured local frames reach analyzeCurrentLocalFrame through
 * the frameCaptureDeferred continuation, while rendered remote frames go to FaceDetector; the
 * results land in faceResultFlow, which events() merges with local-leave events. Engine calls use
 * rtcEngine?., so before initializeEngine succeeds they do nothing. Launched work runs on IO under
 * a SupervisorJob, and failures are logged by the exception handler.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.view.TextureView
import android.view.ViewGroup
import com.google.android.gms.tasks.OnFailureListener
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import io.agora.base.VideoFrame
import io.agora.rtc2.IMediaExtensionObserver
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.addHandlerEx
import io.agora.rtc2.removeHandlerEx
import io.agora.rtc2.video.IVideoFrameObserver
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implementation of CallRepository that uses Agora SDK.
 */
class AgoraServiceImpl : CallRepository, KoinComponent, CoroutineScope {

    internal val logger = TaggedLogger.withTag("AgoraServiceImpl")
    /**
     * replay = 1, so a collector that subscribes to events() late still gets the most recent
     * analysis result.
     */
    override val faceResultFlow = MutableSharedFlow<FrameAnalysisResult>(replay = 1)

    /** The local user leaving a channel (the connection reports it has left). */
    private val localLeftFlow = MutableSharedFlow<AgoraServiceEvents.LocalLeft>(extraBufferCapacity = 8)

    /**
     * Uid given to the local VideoCanvas in setupLocalVideo; null falls back to 0 there.
     */
    var localCanvasUid: Int? = 0

    private val supervisorJob = SupervisorJob()

    /**
     * With the SupervisorJob, a failing launched child cancels neither its siblings nor this
     * scope, and the handler logs what it throws.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + supervisorJob +
            CoroutineExceptionHandler { _, throwable -> logger.e(throwable) { throwable.toString() } }

    // Dependencies
    internal val appContext: Context by inject()
    private val settingsStore: AppSettingsStore by inject()
    private val firebaseConfig: RemoteApi by inject()
    val callStateRegistry: CallStateRegistry by inject()
    private val agoraInitializer: AgoraInitializer by inject()

    // Serializes audio mixing playback
    val engineMutex = Mutex()

    // RTC engine instance
    private var rtcEngine: RtcEngineEx? = null
    internal val rtcEngineEx: RtcEngineEx? get() = rtcEngine

    /**
     * Written by setAudioTransmission; the per-channel media options are updated separately in
     * that method.
     */
    internal var audioTransmissionEnabled = false

    // On/Off Feature - Self-Report Analysis
    private var selfReportAnalysisEnabled = false
    /**
     * Holds the loop started by startSelfReportAnalysis so that a restart or a stop can cancel it.
     */
    private var selfReportAnalysisJob: Job? = null
    /**
     * Taken and cleared by handleVideoFrame on every rendered remote frame, so it is handed to at
     * most one frame.
     */
    private var pendingFrameContinuation: Continuation<File?>? = null

    /**
     * Volatile because the engine's frame callback thread reads and clears it while coroutines set
     * it.
     */
    @Volatile
    private var frameCaptureDeferred: CancellableContinuation<File?>? = null
    internal var frameCaptureContinuation: CancellableContinuation<File?>?
        get() = frameCaptureDeferred
        set(value) { frameCaptureDeferred = value }

    /**
     * Set only by setCustomOfflineDelay, which ignores null, so a null request keeps the previous
     * value.
     */
    @Volatile
    private var customOfflineDelayMsForNextChannel: Int? = null
    private var matchTypeForNextChannel: String? = null

    // Track local video preview state
    private var isChannelJoinedForPreview = false
    /**
     * Weak so that this long-lived service does not keep the preview view alive after its
     * container is gone.
     */
    private var localVideoPreviewWeakRef: WeakReference<TextureView>? = null
    /**
     * Tracks the active camera. setupLocalVideo compares it with the requested side, switchCamera
     * flips it and releaseCameraResources resets it to true.
     */
    private var frontCameraEnabled = true

    // Channel state
    internal val channelConnections: MutableMap<String, AgoraChannelConnection> = ConcurrentHashMap()

    /**
     * extraBufferCapacity lets emits proceed without suspending while the buffer has room;
     * awaitChannelConnection waits on this flow for a matching channel id.
     */
    private val _streamEventFlow = MutableSharedFlow<Pair<ChannelId, ChannelConnection>>(extraBufferCapacity = 8)
    internal val streamEventFlow: SharedFlow<Pair<ChannelId, ChannelConnection>> = _streamEventFlow.asSharedFlow()

    /**
     * When true, handleVideoFrame hands frames to FaceDetector.processVideoFrame; when false it
     * only saves a frame for a waiting continuation.
     */
    @Volatile
    private var faceLandmarkerSetupComplete = true

    /**
     * Started eagerly so that .value is already current when createChannelConnection reads it
     * synchronously; 10 is used until the settings store emits.
     */
    private val userOfflineDelayFlow: StateFlow<Int> = settingsStore.state
        .map { it.userJoinTimeout }
        .stateIn(
            scope = this,
            started = SharingStarted.Eagerly,
            initialValue = 10
        )

    // Settings
    internal val frameWaitTimeoutMs = 300
    internal val frameCheckIntervalMs = 10

    /**
     * Registered with the engine in initializeEngine, so these callbacks run on engine threads,
     * not on this scope.
     */
    private val videoFrameObserver: IVideoFrameObserver = object : IVideoFrameObserver {
        // Serves one pending capture request from analyzeCurrentLocalFrame. The slot is cleared
        // only after a bitmap is produced, so a frame that fails to convert leaves the request for
        // the next frame.
        override fun onCaptureVideoFrame(videoSourceType: Int, videoFrame: VideoFrame?): Boolean {
            val continuation = frameCaptureDeferred
            if (continuation != null && videoFrame != null) {
                val bitmap = FaceDetector.frameToRotatedBitmap(videoFrame)
                if (bitmap != null) {
                    // Cleared before the launch, so a following frame cannot resume the same
                    // continuation a second time.
                    frameCaptureDeferred = null
                    // JPEG encoding at quality 90 and the file write run off the engine callback
                    // thread.
                    launch(Dispatchers.IO) {
                        val imageFile = File(FaceDetector.createImageFilePath(appContext))
                        FileOutputStream(imageFile).use { fos ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                        }
                        // Resuming with the written file ends the suspension inside
                        // analyzeCurrentLocalFrame.
                        FaceDetector.resumeSafely(continuation, imageFile)
                    }
                }
            }
            return true
        }

        override fun onPreEncodeVideoFrame(videoSourceType: Int, videoFrame: VideoFrame?): Boolean {
            logger.d { "onPreEncodeVideoFrame: sourceType=$videoSourceType, frame=${videoFrame != null}" }
            return true
        }

        override fun onMediaPlayerVideoFrame(videoFrame: VideoFrame, i1: Int): Boolean {
            return false
        }

        // Called for each rendered remote frame. Frames whose channel id has no stored connection
        // are logged and not analyzed.
        override fun onRenderVideoFrame(channelId: String, i1: Int, videoFrame: VideoFrame): Boolean {
            val channelConnection = channelConnections[channelId]
            if (channelConnection != null) {
                handleVideoFrame(videoFrame)
                // Tells the connection that remote video is still arriving.
                channelConnection.onRemoteVideoFrame()
            } else {
                logger.e { "onRenderVideoFrame: No channel connection data found for channelId=$channelId" }
            }

            return true
        }

        override fun getVideoFrameProcessMode(): Int {
            return 1
        }

        override fun getVideoFormatPreference(): Int {
            return 1
        }

        override fun getRotationApplied(): Boolean {
            return false
        }

        override fun getMirrorApplied(): Boolean {
            return false
        }

        override fun getObservedFramePosition(): Int {
            return 3
        }
    }

    /**
     * replay = 1 lets a late subscriber see the last extension event. The extra capacity of 16
     * lets tryEmit from the callback succeed until slow subscribers fill the buffer; after that it
     * returns false and the event is dropped.
     */
    private val _eventFlow = MutableSharedFlow<ExtensionEvent>(replay = 1, extraBufferCapacity = 16)
    val sharedEventFlow: SharedFlow<ExtensionEvent> = _eventFlow.asSharedFlow()

    /**
     * Passed to the engine config in initializeEngine; only onEvent forwards anything, and the
     * other callbacks only log.
     */
    private val extensionObserver = object : IMediaExtensionObserver {
        override fun onEvent(provider: String?, extension: String?, key: String?, json: String?) {
            // A null provider, extension, key or json becomes an empty string, so an event with
            // missing fields is still emitted.
            val event = ExtensionEvent(
                provider = provider.orEmpty(),
                extension = extension.orEmpty(),
                key = key.orEmpty(),
                json = json.orEmpty()
            )
            logger.d { "[Extension][onEvent] $event" }
            // tryEmit because this callback cannot suspend; its result is not checked.
            _eventFlow.tryEmit(event)
        }

        override fun onStarted(provider: String?, extension: String?) {
            logger.d { "[Extension][onStarted] provider=$provider ext=$extension" }
        }

        override fun onStopped(provider: String?, extension: String?) {
            logger.d { "[Extension][onStopped] provider=$provider ext=$extension" }
        }

        override fun onError(provider: String?, extension: String?, code: Int, msg: String?) {
            logger.e { "[Extension][onError] provider=$provider ext=$extension code=$code msg=$msg" }
        }
    }

    override fun setAudioTransmission(enabled: Boolean) {
        logger.d { "enableAudioTransmission: $enabled" }

        audioTransmissionEnabled = enabled

        // Each open connection gets a copy of its options with microphone publishing and recording
        // or playout both set to enabled. The copy is stored before it is pushed to the engine, so
        // a later rejoin in setupLocalVideo reuses it.
        channelConnections.forEach { (_, channelConnection) ->
            val newOptions = channelConnection.channelMediaOptions.copyWith(
                publishMicrophoneTrack = enabled,
            ).apply { enableAudioRecordingOrPlayout = enabled }
            channelConnection.channelMediaOptions = newOptions

            rtcEngine?.updateChannelMediaOptionsEx(
                newOptions,
                channelConnection.connection
            )
        }

        // Also mutes or unmutes the local audio stream for the whole engine, independent of any
        // channel.
        rtcEngine?.muteLocalAudioStream(!enabled)
    }

    override fun isEngineReady(): Boolean {
        return rtcEngine != null
    }

    /**
     * Wrong argument types throw IllegalArgumentException before the try, so the caller sees them;
     * failures inside the try are only logged.
     */
    override fun setupLocalVideo(
        context: Any,
        surface: Any,
        isFront: Boolean,
        channelId: ChannelId?
    ) {
        val activity = when (context) {
            is Activity -> context
            else -> throw IllegalArgumentException("Activity is required for Agora setup")
        }

        val container = when (surface) {
            is ViewGroup -> surface
            else -> throw IllegalArgumentException("ViewGroup is required for Agora setup")
        }

        logger.d { "setupLocalVideoDisplay: $channelId" }
        try {
            // Clearing the container first keeps exactly one preview view in it.
            container.removeAllViews()

            localVideoPreviewWeakRef = WeakReference(TextureView(activity))
            container.addView(localVideoPreviewWeakRef?.get())

            rtcEngine?.setupLocalVideo(
                VideoCanvas(
                    localVideoPreviewWeakRef?.get(),
                    1,
                    localCanvasUid ?: 0
                )
            )

            // Example: with frontCameraEnabled true and isFront false, switchCamera flips the flag
            // to false and switches the engine camera; when the two match, nothing happens.
            if (frontCameraEnabled != isFront) {
                switchCamera()
            }

            rtcEngine?.enableVideo()
            rtcEngine?.enableLocalVideo(true)
            rtcEngine?.startPreview()

            // When a channel id is given and a connection is stored for it, the channel is joined
            // again with a null token, the stored options and the stored handler, in a launched
            // coroutine, so this method does not wait for it.
            channelId?.let { channelConnections[it.value] }?.let { channelConnection ->
                logger.d { "setupLocalVideoDisplay rejoin: $channelConnection" }
                launch {
                    rtcEngine?.joinChannelEx(
                        null,
                        channelConnection.connection,
                        channelConnection.channelMediaOptions,
                        channelConnection.rtcEventHandler
                    )
                }
            }
        } catch (e: Exception) {
            logger.e { e.toString() }
        }
    }

    override fun setupRemoteVideo(
        context: Any,
        surface: Any,
        uid: Int,
        channelId: ChannelId
    ) {
        val activity = when (context) {
            is Context -> context
            else -> throw IllegalArgumentException("Context is required for Agora setup")
        }

        val container = when (surface) {
            is ViewGroup -> surface
            else -> throw IllegalArgumentException("ViewGroup is required for Agora setup")
        }

        try {
            logger.d { "setupRemoteVideoDisplay" }
            channelConnections[channelId.value]?.let { session ->
                container.removeAllViews()
                val remoteVideoView = TextureView(activity)
                container.addView(remoteVideoView)

                // A uid of -1 means "use the connection's joined uid". Example: uid -1 gives
                // session.getJoinedUid(), and uid 42 stays 42.
                val actualUid = if (uid == -1) session.getJoinedUid() else uid
                logger.d { "setupRemoteVideoDisplay using UID: $actualUid (from passed uid: $uid)" }

                rtcEngine?.setupRemoteVideoEx(
                    VideoCanvas(
                        remoteVideoView,
                        1,
                        actualUid
                    ),
                    session.connection
                )
                // The view is stored on the connection along with the engine canvas.
                session.setVideoView(remoteVideoView)
            }
        } catch (e: Exception) {
            logger.e { e.toString() }
        }
    }

    override suspend fun playAudioMixing(
        url: String,
        isRemote: Boolean,
        isActive: () -> Boolean
    ) {
        // Local mixing starts and returns at once, without taking engineMutex.
        if (!isRemote) {
            rtcEngine?.startAudioMixing(url, true, 1)
            return
        }

        // Remote mixing holds engineMutex for the whole track, so another remote mix or
        // releaseCameraResources waits until it ends or isActive turns false.
        engineMutex.withLock {
            if (!isActive()) return@withLock

            rtcEngine?.startAudioMixing(url, true, 1)

            // An unknown duration gives 0; the loop is then skipped and the lock is released right
            // after playback starts.
            val audioDurationMs = getVideoDurationMs(url)
            var timeoutRemaining = audioDurationMs

            // Sleeps in steps of at most 100 ms so that isActive is rechecked often. Example: 250
            // ms gives delays of 100, 100 and 50.
            while (timeoutRemaining > 0 && isActive()) {
                val delayAmount = minOf(100L, timeoutRemaining)
                delay(delayAmount)
                timeoutRemaining -= delayAmount
            }
        }
    }

    /**
     * Reads the media duration in milliseconds, or 0 when unknown.
     */
    fun getVideoDurationMs(path: String): Long {
        // The retriever is released in finally even when setDataSource throws, and a missing or
        // non-numeric duration becomes 0.
        val retriever = MediaMetadataRetriever()
        val duration = try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } catch (e: Exception) {
            logger.e(e) { "getVideoDurationMs failed for $path" }
            null
        } finally {
            retriever.release()
        }
        return duration?.toLongOrNull() ?: 0L
    }

    override fun stopAudioMixing() {
        rtcEngine?.stopAudioMixing()
    }

    /**
     * Merges local-leave events with mapped face results; Unavailable maps to null, so mapNotNull
     * drops it.
     */
    override fun events(): Flow<AgoraServiceEvents> = merge(
        localLeftFlow,
        faceResultFlow.mapNotNull {
            when (it) {
                is FrameAnalysisResult.RemoteFaceTracked -> AgoraServiceEvents.RemoteFaceTracked(it.tracked)
                is FrameAnalysisResult.LocalFrameAnalyzed -> AgoraServiceEvents.LocalFrameAnalyzed(it)
                FrameAnalysisResult.Unavailable -> null
            }
        },
    )

    override fun getChannelConnection(channelId: ChannelId): ChannelConnection? {
        return channelConnections[channelId.value]
    }

    override fun getAllChannelConnections(): Map<String, AgoraChannelConnection> {
        // Returns a snapshot copy, so later changes to the live map do not show through it.
        return channelConnections.toMap()
    }

    /**
     * Only logs the request.
     */
    override fun enablePornDetection(shouldEnable: Boolean) {
        logger.d { "[PORN][Android] enablePornDetection: $shouldEnable (stub)" }
    }

    override fun setBlurManuallyRemoved(removed: Boolean) {
        logger.d { "setBlurManuallyRemoved: $removed - Android implementation does not yet support blur state management" }
    }

    override suspend fun awaitChannelConnection(
        channelId: ChannelId,
        awaitTimeout: Long
    ): ChannelConnection? {
        // A connection that is already stored is returned without waiting.
        getChannelConnection(channelId)?.let { return it }
        return try {
            // Otherwise waits for the first stream event with this channel id, for at most
            // awaitTimeout milliseconds.
            withTimeout(awaitTimeout) {
                streamEventFlow.filter { it.first == channelId }.first().second
            }
        } catch (e: Throwable) {
            // TimeoutCancellationException is a CancellationException, so it is singled out. A
            // timeout returns null, cancellation of the caller is rethrown and any other error
            // returns null.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            null
        }
    }

    /**
     * Enables or disables periodic analysis of the local video frames
     */
    override fun enableSelfReportAnalysis(shouldEnable: Boolean) {
        logger.d { "[SELF_REPORT] enableSelfReportAnalysis: $shouldEnable" }

        // The flag is read inside the loop, so turning it off also stops a loop that is between
        // checks.
        selfReportAnalysisEnabled = shouldEnable

        if (shouldEnable) {
            startSelfReportAnalysis()
        } else {
            stopSelfReportAnalysis()
        }
    }

    /**
     * Start self-report analysis with periodic frame checking
     */
    private fun startSelfReportAnalysis() {
        // Any earlier loop is cancelled, so at most one analysis loop runs at a time.
        selfReportAnalysisJob?.cancel()
        selfReportAnalysisJob = launch {
            logger.d { "startSelfReportAnalysis: selfReportAnalysisEnabled - $selfReportAnalysisEnabled" }
            if (!selfReportAnalysisEnabled) return@launch

            // Waits one second before the first capture; after that, each round is followed by
            // another second.
            delay(1000)

            while (true) {
                logger.d { "startSelfReportAnalysis: break - ${!selfReportAnalysisEnabled}" }

                if (!selfReportAnalysisEnabled) break

                analyzeCurrentLocalFrame()

                // Checked again after the analysis, so a disable that arrives during a capture
                // stops the loop before the next delay.
                if (!selfReportAnalysisEnabled) break

                delay(1000) // Check every second
            }
        }
    }

    /**
     * Stop self-report analysis
     */
    private fun stopSelfReportAnalysis() {
        logger.d { "stopSelfReportAnalysis" }
        selfReportAnalysisJob?.cancel()
        selfReportAnalysisJob = null
    }

    /**
     * Face detection is not supported on Android; the request is only logged
     */
    override fun enableFaceDetection(shouldEnable: Boolean) {
        logger.d { "[FACE][Android] enableFaceDetectionPublic: $shouldEnable (stub)" }
    }

    /**
     * Analyzes current local camera frame for self-report analysis
     */
    suspend fun analyzeCurrentLocalFrame() {
        try {
            // Waits up to 500 ms for the frame observer to deliver a saved frame; on a timeout the
            // result is null.
            val capturedFrame: File? = withTimeoutOrNull(500) {
                suspendCancellableCoroutine<File?> { continuation ->
                    frameCaptureDeferred = continuation
                    // On a timeout the slot is cleared so that a later frame does not resume this
                    // cancelled continuation.
                    continuation.invokeOnCancellation {
                        // The identity check keeps a newer request stored by another call from
                        // being cleared.
                        if (frameCaptureDeferred === continuation) {
                            frameCaptureDeferred = null
                        }
                    }
                }
            }

            logger.d { "analyzeCurrentLocalFrame: capturedFrame - $capturedFrame, selfReportAnalysisEnabled - $selfReportAnalysisEnabled" }

            // The flag is checked again because analysis may have been turned off during the wait.
            if (capturedFrame != null && selfReportAnalysisEnabled) {
                val bitmap = BitmapFactory.decodeFile(capturedFrame.absolutePath)
                logger.d { "analyzeCurrentLocalFrame: bitmap - ${bitmap != null}" }

                if (bitmap != null) {
                    // Perform face detection
                    val result = detectFaces(bitmap)
                    // Recycled only after detectFaces has returned, since that call suspends until
                    // detection has finished with the bitmap.
                    bitmap.recycle()

                    // pornScore is always 0 here; the result carries the path of the saved frame.
                    faceResultFlow.emit(
                        FrameAnalysisResult.LocalFrameAnalyzed(
                            framePath = capturedFrame.absolutePath,
                            faceCount = result.faceCount,
                            primaryFaceConfidence = result.primaryFaceConfidence,
                            secondaryFaceConfidence = result.secondaryFaceConfidence,
                            pornScore = 0F
                        )
                    )

                    logger.d {
                        "[SELF_REPORT] Local frame analyzed: faceCount=${result.faceCount}, " +
                                "primaryFaceConfidence=${result.primaryFaceConfidence}, " +
                                "secondaryFaceConfidence=${result.secondaryFaceConfidence}, " +
                                "framePath=${capturedFrame.absolutePath}"
                    }
                }
            }
        } catch (e: Exception) {
            logger.e(e) { "[SELF_REPORT] Error analyzing local frame" }
        }
    }

    /**
     * Stops local video preview without leaving channel
     */
    public override fun stopLocalPreview() {
        logger.d { "stopLocalPreview called" }
        try {
            rtcEngine?.stopPreview()
            rtcEngine?.enableLocalVideo(false)
            logger.d { "stopLocalPreview completed" }
        } catch (e: Exception) {
            logger.e(e) { "stopLocalPreview error" }
        }
    }

    override fun setCameraEnabled(enabled: Boolean) {
        logger.d { "setCameraEnabled: $enabled" }
        // Disabling goes through stopLocalPreview and also stops the preview; enabling only turns
        // local video back on and does not restart the preview.
        if (enabled) rtcEngine?.enableLocalVideo(true) else stopLocalPreview()
    }

    override fun setMatchType(matchTypeId: String?) {
        matchTypeForNextChannel = matchTypeId
    }

    override fun switchCamera() {
        // The flag flips even when no engine exists, so it may not match the engine's camera.
        frontCameraEnabled = !frontCameraEnabled

        rtcEngine?.switchCamera()
    }

    override fun setCustomOfflineDelay(delayMs: Int?) {
        if (delayMs != null) {
            customOfflineDelayMsForNextChannel = delayMs
            logger.d { "setCustomOfflineDelayMsForNextChannel: $delayMs" }
        }
    }

    /**
     * Each call takes the pending continuation and clears it. When setup is incomplete, the frame
     * is saved as a JPEG only if a continuation was waiting and conversion produced a bitmap;
     * otherwise the frame is ignored.
     */
    private fun handleVideoFrame(videoFrame: VideoFrame) {
        val continuation = pendingFrameContinuation
        pendingFrameContinuation = null

        if (!faceLandmarkerSetupComplete) {
            if (continuation != null) {
                val bitmap = FaceDetector.frameToRotatedBitmap(videoFrame)
                if (bitmap != null) {
                    launch(Dispatchers.IO) {
                        val imageFile = File(FaceDetector.createImageFilePath(appContext))
                        val fos = FileOutputStream(imageFile)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                        FaceDetector.resumeSafely(continuation, imageFile)
                    }
                    return
                }
            }

            return
        }

        // When setup is complete, the frame, the continuation and this scope go to FaceDetector,
        // and each event it reports is emitted into faceResultFlow in a new IO coroutine.
        FaceDetector.processVideoFrame(
            videoFrame = videoFrame,
            context = appContext,
            detectAllowed = faceLandmarkerSetupComplete,
            coroutineScope = this,
            continuation = continuation,
            emitAgoraEvents = { event ->
                launch(Dispatchers.IO) {
                    faceResultFlow.emit(event)
                }
            }
        )
    }

    override suspend fun initializeEngine(holder: AgoraEngineContext) {
        logger.d { "initializeAgoraVideoEngine engine: $rtcEngine"}

        val context = holder.context

        withContext(Dispatchers.IO) {
            // Returns early when an engine already exists, so repeated calls do nothing.
            if (isEngineReady()) return@withContext

            // Any failure, including a context that is not an Activity, is logged and rethrown to
            // the caller.
            try {
                val activity = when (context) {
                    is Activity -> context
                    else -> throw IllegalArgumentException("Context must be an Activity for Agora initialization")
                }

                val appId = agoraInitializer.resolveAppId()
                val config = RtcEngineConfig().apply {
                    // The application context is used rather than the Activity, so the engine does
                    // not hold on to the Activity.
                    mContext = activity.applicationContext
                    mAppId = appId
                    mExtensionObserver = extensionObserver
                    mEventHandler = RtcEventLogger(this@AgoraServiceImpl)
                }

                // Cast to RtcEngineEx because all channel work here uses the connection-scoped Ex
                // methods.
                rtcEngine = RtcEngine.create(config) as RtcEngineEx

                // Registered before any channel is joined, so frames from the first join reach the
                // observer.
                rtcEngine?.registerVideoFrameObserver(videoFrameObserver)

                rtcEngine?.setLogLevel(2)
                setupVideoProfile()

                logger.d { "Agora video engine initialized successfully" }
            } catch (e: Exception) {
                logger.e(e) { "NEED TO check rtc sdk init fatal error" }
                throw e
            }
        }
    }

    /**
     * Enables video and configures the video encoder
     */
    private fun setupVideoProfile() {
        logger.d { "setupVideoProfile" }
        rtcEngine?.enableVideo()

        // Encodes at 1280x720 and 15 fps, with orientation fixed to portrait.
        val configuration = VideoEncoderConfiguration(
            VideoEncoderConfiguration.VD_1280x720,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        )

        rtcEngine?.setVideoEncoderConfiguration(configuration)
    }

    override suspend fun leaveVideoChannel(channelId: ChannelId) {
        logger.d { "leaveVideoChannel: $channelId" }

        // The registry is told synchronously; the teardown below is launched, so this function
        // returns before the channel is actually left.
        callStateRegistry.onLeaveVideoChannel(this)

        launch {
            val rtcConnection = channelConnections[channelId.value]?.connection
            if (rtcConnection != null) {
                logger.d { "leaveVideoChannel rtcConnection: $rtcConnection" }

                // Leaving the channel and the camera release run as separate child coroutines and
                // are not ordered relative to each other.
                launch { onLeaveChannelCallback(connection = rtcConnection) }
                FaceDetector.reset()
            }
            // The camera is released even when no connection is stored for this channel.
            launch { releaseCameraResources(channelId) }

            if (!frontCameraEnabled) {
                frontCameraEnabled = false
            }
        }
    }

    /**
     * Creates AgoraChannelConnection for joining a channel
     */
    private suspend fun createChannelConnection(
        channelId: ChannelId,
        rtcConnection: RtcConnection,
    ): AgoraChannelConnection {
        // The offline delay comes from the eagerly started settings flow, and the maximum frame
        // delay comes from firebaseConfig.validate().
        logger.d { "userOfflineDelay = ${userOfflineDelayFlow.value}" }

        val maxDelayForServerVideoFrames = firebaseConfig.validate()

        logger.d { "maxDelayForVideoFrames from Firebase Config = $maxDelayForServerVideoFrames" }

        val userOfflineDelay = userOfflineDelayFlow.value

        return AgoraChannelConnection(
            channelId.value,
            userOfflineDelay,
            rtcConnection,
            10000.milliseconds,
            {
                logger.d { "onLeaveChannel" }
                // tryEmit uses the buffer of 8; if the buffer is full the event is dropped.
                localLeftFlow.tryEmit(AgoraServiceEvents.LocalLeft)
                launch { releaseCameraResources(null) }
            },
            maxDelayForServerVideoFrames,
        )
    }

    private fun onLeaveChannelCallback(connection: RtcConnection) {
        // The entry is matched by the channel id key and the connection's localUid.
        val localEntry = channelConnections.entries
            .find { it.key == connection.channelId && it.value.connection?.localUid == connection.localUid }

        // When found, the engine leaves this connection and the entry is removed, so later lookups
        // for this channel return null.
        localEntry?.let { (channelId, channelConnection) ->
            logger.d { "onLeaveChannel finding session $channelId" }

            channelConnection.connection?.let { rtc ->
                logger.d { "Channel-specific leaveChannelEx - $channelId" }
                rtcEngine?.leaveChannelEx(rtc)
            }

            channelConnections.remove(channelId)

            logger.d { "Removed channel state for $channelId" }
        } ?: run {
            logger.e {
                "onLeaveChannel session not found for ${connection.localUid}"
            }
        }
    }

    private suspend fun releaseCameraResources(channelId: ChannelId?) {
        // Taking engineMutex makes the release wait while remote audio mixing in playAudioMixing
        // holds the lock.
        engineMutex.withLock {
            // Turns the analysis flag off and cancels its loop, so no capture request outlives the
            // camera.
            enableSelfReportAnalysis(false)

            frontCameraEnabled = true

            // Detaching the local canvas before stopping the preview leaves no view bound to the
            // engine.
            rtcEngine?.setupLocalVideo(null)
            rtcEngine?.stopPreview()

            logger.d { "Stopped local preview before leaving channel $channelId" }
        }
    }

    override suspend fun joinVideoChannel(
            channelId: ChannelId,
            humanReadableId: HumanReadableId,
            token: AgoraToken?
    ): Any? {
        logger.d { "joinVideoChannel: channelId $channelId" }
        logger.d { "joinVideoChannel: token $token" }
        logger.d { "joinVideoChannel: humanReadableId $humanReadableId" }
        logger.d { "joinVideoChannel: matchType $matchTypeForNextChannel" }
        logger.d { "joinVideoChannel: channelConnections: $channelConnections" }
        logger.d { "joinVideoChannel: rtcEngine: $rtcEngine" }

        // Runs on IO and returns the result of joinChannelEx, or null when no engine exists.
        return withContext(Dispatchers.IO) {
            val rtcConnection = RtcConnection().apply {
                this.channelId = channelId.value
            }

            // Remove existing handler
            channelConnections[channelId.value]?.connection?.let { existingPeer ->
                rtcEngine?.removeHandlerEx(
                    channelConnections[channelId.value]?.rtcEventHandler,
                    existingPeer
                )
            }

            // Built before it is stored, so the engine handler is attached to the new connection
            // before the join starts.
            val channelConnection = createChannelConnection(channelId, rtcConnection)

            channelConnection.connection?.let { connection ->
                rtcEngine?.addHandlerEx(channelConnection.rtcEventHandler, connection)
            }

            // Replaces any earlier entry for the same id. It is stored before the join, so engine
            // callbacks for this channel can find it.
            channelConnections[channelId.value] = channelConnection

            // The registry entry exists before the join request is sent.
            callStateRegistry.createInitialEntry(channelId, humanReadableId)

            rtcEngine?.joinChannelEx(
                token?.value,
                rtcConnection,
                channelConnection.channelMediaOptions,
                channelConnection.rtcEventHandler
            )
        }
    }

    /**
     * Face count and confidences found in a local frame
     */
    data class FaceDetectionConfidenceResult(
        val faceCount: Int,
        val primaryFaceConfidence: Float,
        val secondaryFaceConfidence: Float
    )

    /**
     * Detect faces in the provided bitmap
     */
    private suspend fun detectFaces(bitmap: Bitmap): FaceDetectionConfidenceResult {
        /**
         * Suspends until the ML Kit task completes. A rotation of 0 means the bitmap is used as it
         * is, and a failure resolves to zero faces with zero confidences.
         */
        return suspendCancellableCoroutine { continuation ->
            val inputImage = InputImage.fromBitmap(bitmap, 0)

            // A new detector client is built on every call and closed once its detection ends.
            val detector = FaceDetection.getClient(
                FaceDetectorOptions.Builder()
                    .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                    .enableTracking()
                    .build()
            )
            // The complete listener closes the detector whether detection succeeded or failed.
            detector.process(inputImage)
                .addOnCompleteListener { detector.close() }
                .addOnSuccessListener { faces ->
                    // The faces found give the count and the scores of the two largest.
                    FaceScoreCallback(continuation, bitmap).onFacesDetected(faces)
                }
                .addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(e: Exception) {
                        logger.e(e) { "[SELF_REPORT] Face detection failed" }

                        // A caller that has already been cancelled is not resumed.
                        if (continuation.isActive) {
                            continuation.resume(FaceDetectionConfidenceResult(0, 0f, 0f), null)
                        }
                    }
                })
        }
    }
}
