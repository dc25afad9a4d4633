/*
 * Downloads the video and sound files of 3D gifts in the background and records each outcome in
 * the gift repository. enqueueDownloads returns at once, and its launched coroutine takes a mutex,
 * sorts the gifts by order, logs counts, then handles gifts one after another. For each gift,
 * downloadVideo and downloadSound run concurrently and follow the same pattern: they skip a blank
 * URL or media already marked LOADED, collect the downloader's state flow, and write LOADED with
 * the local path or FAILED with a null path. Cancellation is rethrown in every catch, while other
 * exceptions are logged and, inside the two download methods, also stored as FAILED.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GiftMediaCoordinator(
    private val giftStorage: GiftRepository,
    private val downloader: MediaDownloader,
    applicationCoroutineScopeHolder: CoroutineScope,
) : CoroutineLauncher {
    private val logger = TaggedLogger.withTag("Gift3dCoordinator")
    /**
     * The scope keeps the holder's context but runs on the IO dispatcher, and the added
     * SupervisorJob takes the place of the holder's job, so one failed launch does not cancel the
     * other launches.
     */
    private val scope = CoroutineScope(applicationCoroutineScopeHolder.coroutineContext + Dispatchers.IO + SupervisorJob())
    /**
     * Serializes enqueueDownloads batches: if a second call arrives while a batch is running, its
     * gifts wait until the whole earlier loop has finished.
     */
    private val syncMutex = Mutex()

    fun enqueueDownloads(gifts: List<Gift>) {
        scope.launch {
            syncMutex.withLock {
                // Gifts are handled in ascending order.value, so gifts ordered 3, 1, 2 are
                // downloaded as 1, 2, 3.
                val sorted = gifts.sortedBy { it.order.value }
                // Counts only the gifts that pass GiftUrls.isDownloadable. For example, three
                // gifts with two passing log gifts=3 pendingMedia=2.
                val pendingMedia = sorted.count { GiftUrls.isDownloadable(it) }
                // Each log call sits behind a severity check, so its message string is only built
                // when that level is enabled.
                if (logger.config.minSeverity <= LogLevel2.Info) {
                    logger.log(
                        LogLevel2.Info,
                        logger.tag,
                        null,
                        "enqueueDownloadsAfterSync gifts=${sorted.size} pendingMedia=$pendingMedia " +
                            "(blank urls are skipped — check gift_3d_media_json + API animation)"
                    )
                }
                sorted.filter { GiftUrls.isDownloadable(it) }.forEach { gift ->
                    if (logger.config.minSeverity <= LogLevel2.Debug) {
                        logger.log(
                            LogLevel2.Debug,
                            logger.tag,
                            null,
                            "3D download queued giftId=${gift.id} " +
                                "videoUrl=${GiftUrls.redact(gift.animation.url)} " +
                                "soundUrl=${GiftUrls.redact(gift.animation.soundUrl)} " +
                                "vState=${gift.videoLoadingState} sState=${gift.soundLoadingState}"
                        )
                    }
                }
                // Each gift is processed sequentially, and the next gift starts only after both of
                // this gift's downloads have completed.
                for (gift in sorted.filter { GiftUrls.isDownloadable(it) }) {
                    try {
                        // Video and sound are fetched in parallel; one batch per gift
                        coroutineScope {
                            val video = async { downloadVideo(gift) }
                            val sound = async { downloadSound(gift) }
                            awaitAll(video, sound)
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        if (logger.config.minSeverity <= LogLevel2.Error) {
                            logger.log(
                                LogLevel2.Error,
                                logger.tag,
                                e,
                                "3D gift download batch failed giftId=${gift.id}"
                            )
                        }
                    }
                }
            }
        }
    }

    private suspend fun downloadVideo(gift: Gift) {
        val url = gift.animation.url
        // A blank URL returns without touching the stored state, so that gift's video state stays
        // as it was.
        if (url.isBlank()) return
        // The check reads the state on the Gift object that was passed in. It is not re-read from
        // giftStorage.
        if (gift.videoLoadingState == GiftVideoState.LOADED) return
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.log(
                LogLevel2.Debug,
                logger.tag,
                null,
                "3D video start giftId=${gift.id} url=${GiftUrls.redact(url)}"
            )
        }
        try {
            // Files are saved under the "gifts" target. Intermediate progress states are ignored,
            // and only a Success or Failed state writes to storage.
            downloader.download(url, "gifts").collect { state ->
                when (state) {
                    is DownloadState.InProgress -> Unit
                    is DownloadState.Success -> {
                        if (logger.config.minSeverity <= LogLevel2.Debug) {
                            logger.log(
                                LogLevel2.Debug,
                                logger.tag,
                                null,
                                "3D video saved giftId=${gift.id} path=${state.localPath}"
                            )
                        }
                        // The local path is stored together with LOADED so the saved file can be
                        // found later.
                        giftStorage.updateLoadState(gift.id.value, MediaType.VIDEO, GiftVideoState.LOADED, state.localPath)
                    }
                    is DownloadState.Failed -> {
                        if (logger.config.minSeverity <= LogLevel2.Error) {
                            logger.log(
                                LogLevel2.Error,
                                logger.tag,
                                null,
                                "3D video failed giftId=${gift.id} url=${GiftUrls.redact(url)}"
                            )
                        }
                        // A reported failure clears the path by storing null alongside FAILED.
                        giftStorage.updateLoadState(gift.id.value, MediaType.VIDEO, GiftVideoState.FAILED, null)
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (logger.config.minSeverity <= LogLevel2.Error) {
                logger.log(
                    LogLevel2.Error,
                    logger.tag,
                    e,
                    "Video download error giftId=${gift.id}"
                )
            }
            giftStorage.updateLoadState(gift.id.value, MediaType.VIDEO, GiftVideoState.FAILED, null)
        }
    }

    private suspend fun downloadSound(gift: Gift) {
        // This method mirrors downloadVideo but uses the sound URL and sound state, and it writes
        // under MediaType.AUDIO.
        val url = gift.animation.soundUrl
        if (url.isBlank()) return
        // Sound state uses the same GiftVideoState values, so LOADED here also means the sound
        // file is already stored.
        if (gift.soundLoadingState == GiftVideoState.LOADED) return
        if (logger.config.minSeverity <= LogLevel2.Debug) {
            logger.log(
                LogLevel2.Debug,
                logger.tag,
                null,
                "3D sound start giftId=${gift.id} url=${GiftUrls.redact(url)}"
            )
        }
        try {
            downloader.download(url, "gifts").collect { state ->
                when (state) {
                    is DownloadState.InProgress -> Unit
                    is DownloadState.Success -> {
                        if (logger.config.minSeverity <= LogLevel2.Debug) {
                            logger.log(
                                LogLevel2.Debug,
                                logger.tag,
                                null,
                                "3D sound saved giftId=${gift.id} path=${state.localPath}"
                            )
                        }
                        // On success, the AUDIO entry records LOADED with the saved file's local
                        // path.
                        giftStorage.updateLoadState(gift.id.value, MediaType.AUDIO, GiftVideoState.LOADED, state.localPath)
                    }
                    is DownloadState.Failed -> {
                        if (logger.config.minSeverity <= LogLevel2.Error) {
                            logger.log(
                                LogLevel2.Error,
                                logger.tag,
                                null,
                                "3D sound failed giftId=${gift.id} url=${GiftUrls.redact(url)}"
                            )
                        }
                        giftStorage.updateLoadState(gift.id.value, MediaType.AUDIO, GiftVideoState.FAILED, null)
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (logger.config.minSeverity <= LogLevel2.Error) {
                logger.log(
                    LogLevel2.Error,
                    logger.tag,
                    e,
                    "Sound download error giftId=${gift.id}"
                )
            }
            // An exception during the sound download marks AUDIO as FAILED with no path, while the
            // video result for the same gift is left unchanged.
            giftStorage.updateLoadState(gift.id.value, MediaType.AUDIO, GiftVideoState.FAILED, null)
        }
    }

    companion object
}
