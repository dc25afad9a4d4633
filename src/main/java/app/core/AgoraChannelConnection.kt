/*
 * Wraps one RTC channel connection and turns engine callbacks into coroutine flows for remote
 * joins, offline reports, network quality and local video publishing. Callbacks hand their work to
 * this object's own IO scope. joinedUid is the shared state: onUserJoined sets it, the delayed
 * offline report clears it, and the tracking loop reads it. The tracking loop measures time since
 * startTimeMs, which each rendered remote frame resets, and reports NoFirstFrameEvent when that
 * time runs past trackDelaySeconds. Start tracking after a join, and call release last; once the
 * scope is cancelled, later launches do not run.
 */
package app.core

import android.view.View
import co.touchlab.kermit.Logger
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

/**
 * offlineTimeoutSeconds is the grace period before an offline report, and trackDelaySeconds is the
 * frame-free time allowed before NoFirstFrameEvent; roomJoinDelay is only logged.
 */
open class AgoraChannelConnection(
    val channelId: String,
    val offlineTimeoutSeconds: Int,
    internal val connection: RtcConnection,
    val roomJoinDelay: Duration,
    val onLeaveChannel: () -> Unit,
    private val trackDelaySeconds: Int
) : CoroutineScope, ChannelConnection {
    companion object {
        private val TRACK_INTERVAL_MS = 1000.milliseconds
    }

    val LOG = Logger.withTag("ChannelConnectionDataImpl")

    private val supervisorJob = SupervisorJob()

    /**
     * The supervisor job keeps one failed child from cancelling its siblings or the scope, and the
     * handler logs the failure.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + supervisorJob + CoroutineExceptionHandler { _, throwable ->
            LOG.e { throwable.message ?: throwable.toString() }
        }

    /**
     * 0 means no remote user is known; the tracking loop and remoteVideoReadyFlow both treat 0 as
     * none.
     */
    private var joinedUid: Int = 0
    private var trackingJob: Job? = null
    private var userOfflineJob: Job? = null

    /**
     * Volatile because it is written from callers' threads (onRemoteVideoFrame, restartTracking)
     * and read by the tracking loop on an IO thread.
     */
    @Volatile
    var startTimeMs: Long = System.currentTimeMillis()
        private set

    fun onRemoteVolumeChanged(uid: Int, volume: Int) {}

    /**
     * Replay 1 hands late observers the last joined uid until clearRemoteJoinedCache or release
     * drops it.
     */
    private val remoteJoinedFlow = MutableSharedFlow<Int>(replay = 1)
    private val localVideoPublishedState = MutableStateFlow(false)
    /**
     * With no replay or buffer, an emit while nobody collects is lost, and with collectors it
     * suspends until each has taken the value.
     */
    val userOfflineFlow = MutableSharedFlow<UserOfflineReason>()
    private val networkQualityFlow = MutableSharedFlow<NetworkState>()
    val elapsedTimeState = MutableStateFlow(0.seconds)
    private val publishEnabledState = MutableStateFlow(true)
    private val pendingFlow = MutableSharedFlow<Any?>(replay = 0)

    /**
     * A StateFlow starting at 0 conflates repeats, so emitting the same uid twice does not
     * retrigger remoteVideoReadyFlow.
     */
    private val userJoinedChannel = MutableStateFlow(0)

    private var videoView = WeakReference<View?>(null)

    /**
     * Joins as a communication broadcaster that publishes camera and microphone and automatically
     * subscribes to remote video but not remote audio.
     */
    var channelMediaOptions = ChannelMediaOptions().apply {
        channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION
        clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        autoSubscribeAudio = false
        autoSubscribeVideo = true
        publishCameraTrack = true
        publishMicrophoneTrack = true
    }

    init {
        // onStarted runs asynchronously on the IO dispatcher, not on the constructing thread.
        launch { onStarted() }
    }

    open fun onStarted() {}

    val rtcEventHandler = object : IRtcEngineEventHandler() {

        override fun onAudioVolumeIndication(
            speakers: Array<out AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            speakers?.forEach { speaker ->
                onRemoteVolumeChanged(speaker.uid, speaker.volume)
            }
        }

        override fun onFacePositionChanged(
            imageWidth: Int,
            imageHeight: Int,
            vecFace: Array<out AgoraFacePositionInfo>?
        ) {
            LOG.d { "channel: $channelId | onFacePositionChanged: ${vecFace?.size ?: 0}" }
        }

        override fun onFirstLocalAudioFramePublished(elapsed: Int) {
            super.onFirstLocalAudioFramePublished(elapsed)
            launch {
                LOG.d { "onFirstLocalAudioFramePublished: $elapsed" }
            }
        }

        override fun onFirstLocalVideoFramePublished(source: Constants.VideoSourceType?, elapsed: Int) {
            super.onFirstLocalVideoFramePublished(source, elapsed)
            launch {
                LOG.d { "onFirstLocalVideoFramePublished" }
                localVideoPublishedState.emit(true)
            }
        }

        override fun onFirstRemoteAudioFrame(uid: Int, elapsed: Int) {
            super.onFirstRemoteAudioFrame(uid, elapsed)
            launch {
                LOG.d { "onFirstRemoteAudioFrame uid: $uid, elapsed: $elapsed, roomJoinDelayMS: $roomJoinDelay" }
            }
        }

        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            super.onFirstRemoteVideoFrame(uid, width, height, elapsed)
            LOG.d { "channel: $channelId | mRtcEventHandler onFirstRemoteVideoFrame: $uid" }
            // A remote frame cancels a pending delayed offline report, so a user who drops briefly
            // and returns is not reported.
            userOfflineJob?.cancel()
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            LOG.d { "channel: $channelId | mRtcEventHandler onLeaveChannel" }
            launch {
                // The qualifier calls the constructor's function value, not this handler's method
                // of the same name, and it runs in the scope rather than on the engine's callback
                // thread.
                this@AgoraChannelConnection.onLeaveChannel()
            }
        }

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(uid, txQuality, rxQuality)
            // Only uid 0, the local user in this callback, is reported; NetworkState takes the
            // receive quality first and the transmit quality second.
            if (uid != 0) return
            launch {
                networkQualityFlow.emit(
                    NetworkState(
                        QualityLevel.convert(rxQuality),
                        QualityLevel.convert(txQuality)
                    )
                )
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            LOG.d { "channel: $channelId | mRtcEventHandler onUserJoined: $uid" }
            // The uid is stored before the offline timer is cancelled, so getJoinedUid and the
            // tracking loop see the returning user at once.
            setJoinedUid(uid)
            userOfflineJob?.cancel()
            launch {
                remoteJoinedFlow.emit(uid)
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            LOG.d { "channel: $channelId | mRtcEventHandler onUserOffline: $uid" }
            // The report is delayed: with offlineTimeoutSeconds 5 it waits 5000 ms, and a join or
            // first remote frame in that time cancels it. The reason emitted is always
            // UserOffline, and afterwards joinedUid becomes 0.
            userOfflineJob = launch {
                delay(offlineTimeoutSeconds * 1000L)
                userOfflineFlow.emit(UserOfflineReason(uid, OfflineReason.UserOffline))
                setJoinedUid(0)
            }
        }
    }

    /**
     * Stops the loop and timer, drops the replayed uid so no stale join reaches new observers,
     * then cancels the whole scope.
     */
    fun release() {
        LOG.d { "channel: $channelId | release uid: $joinedUid, channelId: $channelId" }
        trackingJob?.cancel()
        userOfflineJob?.cancel()
        remoteJoinedFlow.resetReplayCache()
        cancel()
    }

    fun startRemoteDataTracking() {
        // Repeat calls return here without relaunching the loop or re-emitting the joined uid
        // while the loop is still running.
        if (trackingJob?.isActive == true) return
        LOG.d { "channel: $channelId | startTrackRemoteDataObserving" }

        // Reports NoFirstFrameEvent once no frame arrived within trackDelaySeconds
        trackingJob = launch {
            // With trackDelaySeconds 10 the limit is 10000 ms; 0 or below ends the job at once, so
            // elapsedTimeState is never updated.
            val timeoutMs = trackDelaySeconds * 1000L
            if (timeoutMs <= 0L) return@launch

            LOG.d { "channel: $channelId | startTrackRemoteDataObserving started" }

            if (!isActive) return@launch
            // The first check comes one second after the start, and each pass publishes the
            // elapsed time to elapsedTimeState.
            delay(TRACK_INTERVAL_MS)
            while (true) {
                val elapsedMs = System.currentTimeMillis() - startTimeMs
                val newElapsedTime = elapsedMs.milliseconds
                elapsedTimeState.value = newElapsedTime

                // The check needs a known remote user. With a 10000 ms limit, uid 42 joined and no
                // frame since startTimeMs, the check passes at about 11 s. With joinedUid 0 the
                // loop keeps only updating the elapsed time.
                if (elapsedMs > timeoutMs && joinedUid != 0) {
                    LOG.d { "channel: $channelId | startTrackRemoteDataObserving userOfflineChannel.emit" }
                    userOfflineFlow.emit(
                        UserOfflineReason(
                            joinedUid,
                            OfflineReason.NoFirstFrameEvent
                        )
                    )
                    // The job ends after one report, so trackingJob turns inactive and the next
                    // start call launches a new loop.
                    break
                }
                if (!isActive) return@launch
                delay(TRACK_INTERVAL_MS)
            }
        }
        LOG.d { "channel: $channelId | userJoinedChannel.emit( $joinedUid )" }
        // This runs even when the loop returned early; a value of 0 is filtered out downstream.
        launch {
            userJoinedChannel.emit(joinedUid)
        }
    }

    /** A remote frame was rendered, so the frame-delay check counts from now. */
    fun onRemoteVideoFrame() {
        startTimeMs = System.currentTimeMillis()
    }

    fun setVideoView(remoteView: View) {
        videoView = WeakReference(remoteView)
    }

    fun setJoinedUid(joinedUid: Int) {
        this.joinedUid = joinedUid
    }

    /**
     * If the loop is still active, the start call returns early, and only the clock reset and the
     * cancelled offline report take effect.
     */
    fun restartTracking() {
        userOfflineJob?.cancel()
        startTimeMs = System.currentTimeMillis()
        startRemoteDataTracking()
    }

    override fun observeRemoteJoined(): SharedFlow<Int> =
        remoteJoinedFlow.asSharedFlow()

    override fun observeUserOffline(): SharedFlow<UserOfflineReason> =
        userOfflineFlow.asSharedFlow()

    override fun clearRemoteJoinedCache() {
        remoteJoinedFlow.resetReplayCache()
    }

    override fun getJoinedUid(): Int = joinedUid

    /**
     * This exposes the mutable state itself, so callers can write a uid that flows into
     * remoteVideoReadyFlow.
     */
    override fun getJoinedUidState(): MutableStateFlow<Int> = userJoinedChannel

    override fun observeNetworkQuality(): SharedFlow<NetworkState> = networkQualityFlow.asSharedFlow()

    private val remoteVideoReadyFlow: SharedFlow<Int> by lazy {
        // Built once and shared eagerly in this scope; replay 1 keeps the last ready uid for
        // collectors that subscribe later.
        getJoinedUidState().combine(
            localVideoPublishedState
        ) { received, published ->
            LOG.d { "userVideoReceivedAndSentEvent combine: received=$received, published=$published" }
            // A uid passes only after the first local video frame is published: with 42 joined and
            // nothing published the result is 0 and is filtered out; after publishing, 42 is
            // emitted.
            if (!published) 0 else received
        }.filter {
            it != 0
        }.onEach {
            LOG.d { "userVideoReceivedAndSentEvent onEach : $it" }
        }.shareIn(this, SharingStarted.Eagerly, 1)
    }

    /**
     * The first call builds the lazy flow and starts eager sharing in this scope; until then
     * nothing collects the two source states.
     */
    override fun observeRemoteVideoReady(): SharedFlow<Int> {
        return remoteVideoReadyFlow
    }
}
