/*
 * Plays 3D gifts through two serial queues, one for call and one for chat. GiftPlaybackService
 * callbacks go through enqueue, which skips repeat dedup keys and sends each gift to the matching
 * channel. A consumer coroutine per channel, started in init, takes one gift at a time. It
 * launches that gift's playback as a job stored in callJob or chatJob and waits for it before
 * taking the next. Each playback runs video and sound side by side, and the overlay is cleared
 * once both have returned; onStart and onStop empty a channel and cancel its running job.
 */
package app.core

import android.media.MediaPlayer
import co.touchlab.kermit.Logger
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Очередь воспроизведения 3D-подарков в call и chat (плеер, звук, оверлей, опционально микс в эфир).
 */
class Gift3dPlaybackQueue(
    private val overlay: PendingSignal,
    private val agoraService: AgoraService,
    private val callManager: CallService,
    private val applicationCoroutineScopeHolder: CoroutineScope,
) : GiftPlaybackService {

    private val logger = Logger.withTag("Gift3dCallEffectQueue")
    /**
     * Unbounded, so send in enqueue never suspends, and every accepted call gift waits here until
     * the call consumer takes it or onStart drains it.
     */
    private val callChannel = Channel<Gift>(Channel.UNLIMITED)
    private val chatChannel = Channel<Gift>(Channel.UNLIMITED)
    /**
     * Guards only pendingGifts and dedupKeys, which concurrent enqueue coroutines read and change;
     * playback itself runs outside this lock.
     */
    private val playbackMutex = Mutex()
    /**
     * Holds the accepted dedup keys in arrival order, the same keys as dedupKeys, so the oldest
     * can be evicted first.
     */
    private val pendingGifts = ArrayDeque<String>()
    /**
     * Shared by both surfaces, so a key first accepted for call is skipped if it later arrives for
     * chat.
     */
    private val dedupKeys = mutableSetOf<String>()
    /**
     * The playback job the call consumer is waiting on, or null when idle; onStart takes it from
     * here to cancel the current call gift.
     */
    private val callJob = AtomicReference<Job?>(null)
    /**
     * Chat counterpart of callJob, cancelled by onStop.
     */
    private val chatJob = AtomicReference<Job?>(null)

    /** Entry points for the queue's playback steps and job slots from outside the class. */
    companion object {
        // These run playback directly, bypassing the channels, dedup and job slots, so such
        // playback is not serialized with queued gifts and cannot be cancelled by onStart or
        // onStop.
        suspend fun runCallGift(queue: Gift3dPlaybackQueue, gift: Gift) = queue.playCallGift(gift)
        suspend fun runChatGift(queue: Gift3dPlaybackQueue, gift: Gift) = queue.playChatGift(gift)
        suspend fun runCallVideo(queue: Gift3dPlaybackQueue, gift: Gift) = queue.playCallVideo(gift)
        suspend fun runCallSound(queue: Gift3dPlaybackQueue, gift: Gift) = queue.playCallSound(gift)
        suspend fun runChatVideo(queue: Gift3dPlaybackQueue, gift: Gift) = queue.playChatVideo(gift)
        suspend fun runChatSound(queue: Gift3dPlaybackQueue, gift: Gift) = queue.playChatSound(gift)
        fun getCallJob(queue: Gift3dPlaybackQueue): AtomicReference<Job?> = queue.callJob
        fun getChatJob(queue: Gift3dPlaybackQueue): AtomicReference<Job?> = queue.chatJob
        fun getLogger(queue: Gift3dPlaybackQueue): Logger = queue.logger
    }

    init {

        // The loop takes the next gift only after launchAndJoin returns, so call gifts play one at
        // a time in channel order.
        applicationCoroutineScopeHolder.launch {

            for (gift in callChannel) {

                // A fresh scope per gift gives launchAndJoin a Job that completes when that gift
                // is done, so the cancellation hook registered there does not outlive the gift.
                supervisorScope {

                    launchAndJoin(gift)

                }

            }

        }

        // Chat consumer, same pattern as the call one but through waitAndJoin and chatChannel.
        applicationCoroutineScopeHolder.launch {

            for (gift in chatChannel) {

                supervisorScope {

                    waitAndJoin(gift)

                }

            }

        }

    }

    private suspend fun launchAndJoin(gift: Gift) {

        // Launched in the application scope rather than as a child of this scope, so its link to
        // the consumer is only the cancellation hook below.
        val j =

            applicationCoroutineScopeHolder.launch {

                playCallGift(gift)
            }

        val local = coroutineContext[Job]

        val message = "3D queue"

        // playback stops together with the queue consumer
        when {

            // If the consumer is already cancelled, the playback is cancelled at once.
            local != null && local.isCancelled -> {

                j.cancel(CancellationException(message))
            }

            local != null -> {

                // Normal completion passes a null cause, so only a failed or cancelled scope
                // cancels the playback.
                local.invokeOnCompletion { cause ->

                    if (cause != null) j.cancel(
                        CancellationException(
                            message,
                            cause
                        )
                    )
                }
            }
        }

        // Published before joining so onStart can reach and cancel the job while it plays.
        callJob.set(j)

        try {

            // When onStart cancels j, join still returns normally and the consumer moves on to the
            // next gift; it throws only if this consumer itself is cancelled.
            j.join()

        } finally {

            // Clears the slot only if it still holds j; if onStart already swapped it to null,
            // this does nothing.
            callJob.compareAndSet(j, null)

        }

    }

    /**
     * Chat twin of launchAndJoin: runs playChatGift, stores the job in chatJob for onStop and
     * waits for it.
     */
    private suspend fun waitAndJoin(gift: Gift) {

        val j =

            applicationCoroutineScopeHolder.launch {

                playChatGift(gift)
            }

        val local = coroutineContext[Job]

        val message = "3D queue"

        // playback stops together with the queue consumer
        when {

            local != null && local.isCancelled -> {

                j.cancel(CancellationException(message))
            }

            local != null -> {

                local.invokeOnCompletion { cause ->

                    if (cause != null) j.cancel(
                        CancellationException(
                            message,
                            cause
                        )
                    )
                }
            }
        }

        chatJob.set(j)

        try {

            j.join()

        } finally {

            chatJob.compareAndSet(j, null)

        }

    }

    /**
     * Routes the gift to the call queue.
     */
    override fun onAdded(dedupKey: String, gift: Gift) {

        enqueue(dedupKey, gift, GiftSurface.Call)
    }

    override fun onRemoved(dedupKey: String, gift: Gift) {

        // Routes the gift to the chat queue.
        enqueue(dedupKey, gift, GiftSurface.Chat)
    }

    /**
     * Order: clear the overlay, drop queued call gifts, cancel the running call playback, then stop
     * any Agora mix. Failures from stopAudioMixing are ignored so the drain still runs. Dedup
     * keys are kept, so a dropped gift is still skipped if it arrives again.
     */
    override fun onStart() {

        logger.d { "3D queue: cancelCallGiftPlayback" }

        overlay.clear()

        while (callChannel.tryReceive().isSuccess) Unit

        // getAndSet empties the slot and takes the job in one step, so the later compareAndSet in
        // launchAndJoin finds null and leaves the slot alone.
        callJob.getAndSet(null)?.cancel()

        runCatching { agoraService.stopAudioMixing() }

        // drop gifts still waiting in the call queue
        applicationCoroutineScopeHolder.launch {

            // Runs when the application scope dispatches it, so it also drops gifts sent between
            // the drain above and that moment.
            while (true) {

                val result = callChannel.tryReceive()

                if (!result.isSuccess) {

                    break
                }

            }

        }

    }

    /**
     * Chat counterpart of onStart: clears the overlay, drops queued chat gifts and cancels the
     * running chat playback, but leaves Agora mixing alone.
     */
    override fun onStop() {

        logger.d { "3D queue: cancelChatGiftPlayback" }

        overlay.clear()

        while (chatChannel.tryReceive().isSuccess) Unit

        chatJob.getAndSet(null)?.cancel()

        // drop gifts still waiting in the chat queue
        applicationCoroutineScopeHolder.launch {

            while (true) {

                val result = chatChannel.tryReceive()

                if (!result.isSuccess) {

                    break
                }

            }

        }

    }

    /**
     * Runs in its own coroutine so callers never suspend; the check and add happen together under
     * the mutex, so of two calls with the same key only one gift is sent on.
     */
    private fun enqueue(dedupKey: String, gift: Gift, surface: GiftSurface) {

        applicationCoroutineScopeHolder.launch {

            val accepted =

                playbackMutex.withLock {

                    if (dedupKey in dedupKeys) {

                        false

                    } else {

                        dedupKeys += dedupKey

                        pendingGifts.addLast(dedupKey)

                        // only the most recent 128 keys are remembered
                        while (pendingGifts.size > 128) {

                            // Example: with 128 keys held, accepting a 129th removes the first
                            // accepted key, and that key is accepted again if it comes back.
                            dedupKeys -= pendingGifts.removeFirst()
                        }

                        true
                    }

                }

            if (!accepted) {

                logger.d {

                    "3D queue: skip duplicate dedupKey=$dedupKey surface=$surface giftId=${gift.id}"
                }

                return@launch
            }

            logger.d {

                "3D queue: accepted dedupKey=$dedupKey surface=$surface giftId=${gift.id} vState=${gift.videoLoadingState} sState=${gift.soundLoadingState}"
            }

            // Both channels are unlimited, so send here completes without waiting for playback.
            when (surface) {

                GiftSurface.Call -> callChannel.send(gift)

                GiftSurface.Chat -> chatChannel.send(gift)
            }

        }

    }

    private suspend fun playCallGift(gift: Gift) {

        // Gifts for which isNotBlank() is false end here without touching the overlay.
        if (!gift.isNotBlank()) {

            logger.d {

                "3D playback CALL: abort not 3D catalog giftId=${gift.id}"
            }

            return
        }

        // True if any entry in the call-state map is InCall; an empty map counts as not in a call.
        val inCall = callManager.callStates().value.values.any { it is CallState.InCall }

        if (!inCall) {

            logger.d {

                "3D playback CALL: abort not InCall giftId=${gift.id}"
            }

            return
        }

        logger.d {

            "3D playback CALL: start giftId=${gift.id} (video+Agora parallel)"
        }

        // coroutineScope returns only after both children finish; if either throws, the other is
        // cancelled and the exception leaves this method before overlay.clear.
        coroutineScope {

            val v = launch { playCallVideo(gift) }

            val s = launch { playCallSound(gift) }

            v.join()

            s.join()

        }

        logger.d { "3D playback CALL: finished giftId=${gift.id}" }

        // Reached only after both video and sound have returned.
        overlay.clear()

    }

    /**
     * Same flow as playCallGift but without any call-state check, so chat gifts play whether or
     * not a call is active.
     */
    private suspend fun playChatGift(gift: Gift) {

        if (!gift.isNotBlank()) {

            logger.d {

                "3D playback CHAT: abort not 3D catalog giftId=${gift.id}"
            }

            return
        }

        logger.d { "3D playback CHAT: start giftId=${gift.id} name=${gift.name} vState=${gift.videoLoadingState} sState=${gift.soundLoadingState}" }

        coroutineScope {

            val v = launch { playChatVideo(gift) }

            val s = launch { playChatSound(gift) }

            v.join()

            s.join()

        }

        logger.d { "3D playback CHAT: finished giftId=${gift.id}" }

        overlay.clear()

    }

    private suspend fun playChatVideo(gift: Gift) {

        // Only a LOADED video is shown; any other state skips the video while the sound may still
        // play.
        if (gift.videoLoadingState != GiftVideoState.LOADED) {

            logger.d {

                "3D video CHAT: skip giftId=${gift.id} vState=${gift.videoLoadingState}"
            }

            return
        }

        // A null or blank path counts as no file.
        val path = gift.localVideoPath?.takeIf { it.isNotBlank() }

        if (path == null) {

            logger.d { "3D video CHAT: skip giftId=${gift.id} no localVideoPath" }

            return
        }

        val fileExists =

            withContext(Dispatchers.IO) {

                File(path).exists()
            }

        // A missing file is logged as a warning and skipped rather than handed to the overlay.
        if (!fileExists) {

            logger.w {

                "3D video CHAT: file missing giftId=${gift.id} path=$path"
            }

            return
        }

        logger.d { "3D video CHAT: overlay start giftId=${gift.id}" }

        // fetchToken is called on the main thread, and the end log is written only after it
        // returns.
        withContext(Dispatchers.Main.immediate) {

            overlay.fetchToken(path)
        }

        logger.d { "3D video CHAT: overlay end giftId=${gift.id}" }

    }

    private suspend fun playChatSound(gift: Gift) {

        // Sound state is compared against the same GiftVideoState values as the video.
        if (gift.soundLoadingState != GiftVideoState.LOADED) {

            logger.d {

                "3D sound CHAT: skip giftId=${gift.id} sState=${gift.soundLoadingState}"
            }

            return
        }

        val path = gift.localSoundPath?.takeIf { it.isNotBlank() }

        if (path == null) {

            logger.d { "3D sound CHAT: skip giftId=${gift.id} no localSoundPath" }

            return
        }

        val fileExists =

            withContext(Dispatchers.IO) {

                File(path).exists()
            }

        if (!fileExists) {

            logger.w {

                "3D sound CHAT: file missing giftId=${gift.id} path=$path"
            }

            return
        }

        withContext(Dispatchers.Main.immediate) {

            logger.d { "3D sound CHAT: MediaPlayer start giftId=${gift.id}" }

            var player: MediaPlayer? = null

            // Suspends until the sound completes, fails or is cancelled; each of those paths
            // releases the player.
            suspendCancellableCoroutine<Unit> { cont ->

                try {

                    val mediaPlayer = MediaPlayer()

                    // kept before preparing so a failed start can still be released
                    player = mediaPlayer

                    mediaPlayer.apply {

                        setDataSource(path)

                        setOnCompletionListener {

                            // The player is released before resuming, so nothing is left held
                            // after the gift ends.
                            runCatching { reset(); release() }

                            logger.d { "3D sound CHAT: MediaPlayer end giftId=${gift.id}" }

                            cont.resume(Unit)
                        }

                        setOnErrorListener { _, what, extra ->

                            logger.e {

                                "3D sound CHAT: MediaPlayer error giftId=${gift.id} what=$what extra=$extra"
                            }

                            runCatching { reset(); release() }

                            if (cont.isActive) {

                                cont.resume(Unit)
                            }

                            // Returning true marks the error as handled, so MediaPlayer does not
                            // also call the completion listener and the continuation is resumed
                            // only once.
                            true
                        }

                        // prepare() is synchronous here; any failure from it or start() goes to
                        // the catch below.
                        prepare()

                        start()
                    }

                } catch (e: Exception) {

                    logger.e(e) { "3D sound CHAT: prepare/start failed giftId=${gift.id}" }

                    // Resuming with Unit makes a failed sound end quietly, so the gift's video
                    // half still finishes normally.
                    runCatching { player?.release() }

                    if (cont.isActive) {

                        cont.resume(Unit)
                    }

                }

                // Registered after the try, so it also covers a player that started; cancellation
                // stops and releases it.
                cont.invokeOnCancellation { runCatching { player?.apply { stop(); release() } } }
            }

        }

    }

    private suspend fun playCallVideo(gift: Gift) {

        if (gift.videoLoadingState != GiftVideoState.LOADED) {

            logger.d {

                "3D video CALL: skip giftId=${gift.id} vState=${gift.videoLoadingState}"
            }

            return
        }

        val path = gift.localVideoPath?.takeIf { it.isNotBlank() }

        if (path == null) {

            logger.d { "3D video CALL: skip giftId=${gift.id} no localVideoPath" }

            return
        }

        val fileExists =

            withContext(Dispatchers.IO) {

                File(path).exists()
            }

        if (!fileExists) {

            logger.w {

                "3D video CALL: file missing giftId=${gift.id} path=$path"
            }

            return
        }

        logger.d { "3D video CALL: overlay start giftId=${gift.id}" }

        withContext(Dispatchers.Main.immediate) {

            // Checked again on the main thread just before showing, since the call may have ended
            // during the file check.
            val stillInCall = callManager.callStates().value.values.any { it is CallState.InCall }

            if (stillInCall) {

                overlay.fetchToken(path)

            } else {

                logger.d { "3D video CALL: overlay cancelled \u2014 left call giftId=${gift.id}" }

            }

        }

        logger.d { "3D video CALL: overlay end giftId=${gift.id}" }

    }

    private suspend fun playCallSound(gift: Gift) {

        if (gift.soundLoadingState != GiftVideoState.LOADED) {

            logger.d {

                "3D sound CALL: skip giftId=${gift.id} sState=${gift.soundLoadingState}"
            }

            return
        }

        val path = gift.localSoundPath?.takeIf { it.isNotBlank() }

        if (path == null) {

            logger.d { "3D sound CALL: skip giftId=${gift.id} no localSoundPath" }

            return
        }

        val fileExists =

            withContext(Dispatchers.IO) {

                File(path).exists()
            }

        if (!fileExists) {

            logger.w {

                "3D sound CALL: file missing giftId=${gift.id} path=$path"
            }

            return
        }

        withContext(Dispatchers.Main.immediate) {

            // Same recheck as for the video, because the call may have ended while the file was
            // checked.
            val inCall = callManager.callStates().value.values.any { it is CallState.InCall }

            if (!inCall) {

                logger.d { "3D sound CALL: skip \u2014 not InCall giftId=${gift.id}" }

                return@withContext
            }

            // Mixing needs an initialized Agora engine; without it only the call sound is skipped,
            // and the video half still runs.
            if (!agoraService.isEngineReady()) {

                logger.d {

                    "3D sound CALL: skip \u2014 Agora not init giftId=${gift.id}"
                }

                return@withContext
            }

            logger.d { "3D sound CALL: Agora mix start giftId=${gift.id}" }

            // Stops any earlier mix so this gift's sound does not overlap it.
            agoraService.stopAudioMixing()

            // mixing goes on only while the call is still active
            agoraService.playAudioMixing(path, true) {

                callManager.callStates().value.values.any { it is CallState.InCall }
            }

            logger.d { "3D sound CALL: Agora mix returned giftId=${gift.id}" }

        }

    }

}
