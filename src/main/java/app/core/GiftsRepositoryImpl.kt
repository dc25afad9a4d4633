/*
 * Keeps a gift catalog and the gift shop config, and sends gifts to users, with a local chat
 * message that follows each send. The catalog is read from storage as a StateFlow, and each time
 * the auth state becomes Authenticated a sync runs: it reads remote config, fetches the gift list
 * and config from the API, merges 3D media entries, writes the result back to storage and queues
 * asset downloads. A send writes a PENDING message alongside the API call, then marks it RECEIVED
 * or FAILED and may queue 3D playback. The section and screen lookups join config entries with
 * catalog gifts, so they stay empty until both have loaded.
 */
package app.core

import arrow.core.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn

/**
 * The constructor takes an application scope, but all work runs in the private scope derived from
 * it.
 */
class GiftsRepositoryImpl(
    private val giftStorage: GiftRepository,
    private val giftApi: GiftSource,
    private val giftResponseMapper: ChannelRepository,
    private val giftConfigResponseMapper: RequestHandlerFactory,
    private val authRepository: AuthRepository,
    private val chatMessagesStorage: MessageStore,
    private val personalProfileRepository: PersonalProfileRepository,
    private val appInfo: DeviceInfo,
    private val callManager: CallService,
    private val giftsAnalyticsManager: GiftAnalytics,
    private val featureFlagsService: RemoteApi,
    private val gift3dAssetDownloadCoordinator: GiftMediaCoordinator,
    private val gift3dCallEffectQueue: GiftPlaybackService,
    applicationCoroutineScopeHolder: CoroutineScope,
) : GiftsRepository,
    CoroutineLauncher {

    private val logger = TaggedLogger.withTag("GiftsRepository")
    /**
     * The SupervisorJob keeps one failed child coroutine, such as a failed message upsert, from
     * cancelling sibling sends or syncs, and Dispatchers.IO runs storage and network calls off the
     * main thread.
     */
    private val scope = CoroutineScope(applicationCoroutineScopeHolder.coroutineContext + Dispatchers.IO + SupervisorJob())

    /**
     * Eagerly starts collecting at construction, so value is an empty list until storage first
     * emits; sendGift and the lookups read this value directly and can see that empty list.
     */
    private val giftsFlow = giftStorage
        .observeGifts()
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * Null until the first successful config fetch, which only happens inside a successful sync;
     * failed fetches keep the previous value.
     */
    private val configState = MutableStateFlow<GiftShopConfig?>(null)
    private val configFlow = configState.asStateFlow()

    init {
        // Reload the catalog every time the user becomes authenticated
        scope.launch {
            // distinctUntilChanged means an equal Authenticated value emitted again does not
            // trigger a second refresh; leaving that state and returning to it does.
            authRepository
                .authState()
                .distinctUntilChanged()
                .filter { it is AuthState.Authenticated }
                .collect { refresh() }
        }
    }

    /**
     * Emits null until a config has loaded.
     */
    override fun observeConfig(): StateFlow<GiftShopConfig?> = configFlow

    /**
     * Runs in scope, so the caller awaits the Deferred for the result while the final message
     * writes may still be running.
     */
    override fun sendGift(
        userId: String,
        giftId: String,
        price: Int,
        giftName: String,
        sourceScreen: String,
    ): Deferred<SendResult> = scope.async {
        // Each debug line first checks that the logger's minimum severity ordinal is at or below
        // Debug's, so the message lambda is only built when debug output is enabled.
        if (logger.config.minSeverity.ordinal <= app.core.LogLevel.Debug.ordinal) logger.d { "sendGift started userId=$userId giftId=$giftId" }
        
        // A profile that is not loaded counts as spend 0. The send then stops with Failure (low balance)
        // before any network call.
        val currentSpend = personalProfileRepository.profileLoading().value.getOrNull()?.spend ?: 0
        if (currentSpend == 0) {
            if (logger.config.minSeverity.ordinal <= app.core.LogLevel.Debug.ordinal) logger.d { "sendGift short-circuit: spend==0 → returning LowBalance" }
            return@async SendResult.Failure
        }

        // Any exception from the call check, like a null result, collapses to false, so the gift
        // is sent as not in a call.
        val inCall = (try {
            callManager.isUserInCall(UserId(userId))
        } catch (e: Exception) {
            null
        }) == true
        val giftSendRequest = GiftSendRequest(
            userId = userId,
            giftId = giftId,
            inCall = inCall,
        )
        
        // The draft has an empty chat id, and when no profile is loaded also an empty sender id;
        // the later status updates copy this draft.
        val draftMessage = Message.create(
            chatId = ChatId(""),
            senderId = currentUserId() ?: UserId(""),
            content = listOf(AttachmentModel.GiftContent(giftId = GiftId(giftId)))
        )

        if (logger.config.minSeverity.ordinal <= app.core.LogLevel.Debug.ordinal) logger.d { "Queue local message insert (PENDING) for giftId=$giftId to userId=$userId" }
        // The PENDING insert runs alongside the network call. Each result branch joins it
        // before writing the final status, so that update cannot land before the
        // insert.
        val upsertJob = scope.async {
            chatMessagesStorage.upsertMessage(
                draftMessage,
                false,
                userId,
            )
        }
        
        if (logger.config.minSeverity.ordinal <= app.core.LogLevel.Debug.ordinal) logger.d { "Calling giftApi.sendGift os=${appInfo.platformName}" }
        // Suspends until the API answers, while the PENDING insert keeps running in parallel.
        val result = giftApi.sendGift(giftSendRequest, appInfo.platformName)

        return@async when (result) {
            is ApiResult.Success -> {
                giftsAnalyticsManager.trackSendGift(
                    giftAmount = price,
                    giftName = giftName,
                    sourceScreen = sourceScreen,
                    count = 1
                )
                
                // Waits for the PENDING insert so the RECEIVED write below follows it.
                upsertJob.join()
                
                // Launched without awaiting, so Success is returned before the RECEIVED status is
                // stored.
                scope.launch {
                    val chatId = result.data.chatId
                    val messageId = result.data.messageId
                    // Without both ids from the response, no update is written and the message
                    // keeps the status of the draft.
                    if (chatId.isNullOrBlank() || messageId.isNullOrBlank()) return@launch
                    
                    if (logger.config.minSeverity.ordinal <= app.core.LogLevel.Debug.ordinal) logger.d { "sendGift success: chatId=$chatId messageId=$messageId" }
                    
                    val updatedMessage = draftMessage.copy(
                        messageId = MessageId(messageId),
                        status = MessageStatus.RECEIVED
                    )

                    chatMessagesStorage.upsertMessage(
                        updatedMessage,
                        false,
                        userId,
                    )

                    if (logger.config.minSeverity.ordinal <= app.core.LogLevel.Debug.ordinal) logger.d { "Updated local message status to RECEIVED for userId=$userId giftId=$giftId" }
                }

                // Looks the sent gift up in the current catalog snapshot; an empty or stale
                // catalog means no 3D playback is queued.
                val gift = giftsFlow.value.firstOrNull { it.id.value == giftId }
                if (gift == null) {
                    if (logger.config.minSeverity.ordinal <= app.core.LogLevel.Debug.ordinal) logger.d { "3D send playback: catalog miss giftId=$giftId (no enqueue)" }
                } else if (!gift.isNotBlank()) {
                    if (logger.config.minSeverity.ordinal <= app.core.LogLevel.Debug.ordinal) logger.d { "3D send playback: not 3D catalog giftId=$giftId name=${gift.name}" }
                } else if (inCall) {
                    val msgId = result.data.messageId
                    // The id is built from the server message id when present, e.g. messageId "m1"
                    // gives "3d-gift-m1"; otherwise giftId plus the current time in milliseconds
                    // is used, so two such sends never share an id.
                    val assetDedupeId = if (!msgId.isNullOrBlank()) "3d-gift-$msgId" else "3d-gift-send-$giftId-${System.currentTimeMillis()}"
                    if (logger.config.minSeverity.ordinal <= app.core.LogLevel.Debug.ordinal) logger.d { "3D send playback: enqueue CALL dedup=$assetDedupeId giftId=$giftId vState=${gift.videoLoadingState} sState=${gift.soundLoadingState} msgId=$msgId" }
                    gift3dCallEffectQueue.onAdded(assetDedupeId, gift)
                } else {
                    val msgId = result.data.messageId
                    val assetDedupeId = if (!msgId.isNullOrBlank()) "3d-gift-chat-send-$msgId" else "3d-gift-chat-send-$giftId-${System.currentTimeMillis()}"
                    if (logger.config.minSeverity.ordinal <= app.core.LogLevel.Debug.ordinal) logger.d { "3D send playback: enqueue CHAT dedup=$assetDedupeId giftId=$giftId vState=${gift.videoLoadingState} sState=${gift.soundLoadingState} msgId=$msgId" }
                    gift3dCallEffectQueue.onRemoved(assetDedupeId, gift)
                }

                SendResult.Success
            }

            is ApiResult.Failure.HttpFailure -> {
                // Same ordering as the success path: the FAILED write only starts once the PENDING
                // insert has finished.
                upsertJob.join()
                
                scope.launch {
                    logger.e { "sendGift error: status=${result.code} message=${ErrorFormatter.format(result)} userId=$userId giftId=$giftId" }
                    
                    val failedMessage = draftMessage.copy(
                        status = MessageStatus.FAILED
                    )

                    chatMessagesStorage.upsertMessage(
                        failedMessage,
                        false,
                        userId,
                    )
                    
                    if (logger.config.minSeverity.ordinal <= app.core.LogLevel.Debug.ordinal) logger.d { "Updated local message status to FAILED for userId=$userId giftId=$giftId" }
                }

                // The error text carries the backend status code or reason
                val formattedError = ErrorFormatter.format(result)
                when {
                    // This matches substrings of the formatted error, and the first match wins.
                    // Text holding both "472" and "403" maps to Failure (low balance), and any "404" inside a
                    // longer number still counts as NotFound.
                    formattedError.contains("472") || formattedError.contains("low_balance") -> SendResult.Failure
                    formattedError.contains("403") || formattedError.contains("Forbidden") -> SendResult.Forbidden
                    formattedError.contains("404") || formattedError.contains("not found")  -> SendResult.NotFound
                    else -> SendResult.Unknown(formattedError)
                }
            }

            is ApiResult.Failure.ExceptionFailure -> {
                // The insert is joined here too before FAILED is written, and a null exception
                // message falls back to "Network error" for both the log and the result.
                logger.e(result.throwable) { "sendGift exception: ${result.message ?: "Network error"} userId=$userId giftId=$giftId" }
                upsertJob.join()
                scope.launch {
                    chatMessagesStorage.upsertMessage(
                        draftMessage.copy(status = MessageStatus.FAILED),
                        false,
                        userId,
                    )
                }
                SendResult.NetworkError(result.message ?: "Network error")
            }
        }
    }

    /**
     * An unknown section falls back to the chat list, e.g. "Profile" reads config.chat; matching
     * ignores case.
     */
    override suspend fun getGiftsForSection(section: String): List<Gift> {
        val config = configFlow.value ?: return emptyList()
        val gifts = giftsFlow.value

        val giftsList = when (section.lowercase()) {
            "chat" -> config.chat
            "call" -> config.call
            "rateconversation" -> config.rateConversation
            else -> config.chat
        }

        // The fallback list is used only when items is empty, not merged with it.
        val items =
            if (giftsList.items.isNotEmpty()) giftsList.items
            else giftsList.fallback

        // Entries are sorted by order and then replaced by catalog gifts with the same id; entries
        // with no catalog gift are dropped, so the result can be shorter than the config list.
        val result =
            items
                .sortedBy { it.order }
                .mapNotNull { giftWrapper ->
                    gifts.firstOrNull { gift -> gift.id.value == giftWrapper.id }
                }

        // Free gifts are removed after the join, so they never appear in the section list.
        return result.filter { !it.isFree }
    }



    /**
     * Unlike getGiftsForSection, this reads only the fallback lists, and an unknown screen gives
     * an empty list instead of the chat list.
     */
    override suspend fun getGiftsForScreen(screen: String): List<Gift> {
        val config = configFlow.value ?: return emptyList()
        val gifts = giftsFlow.value

        val wrappers = when (screen.lowercase()) {
            "chat" -> config.chat.fallback
            "call" -> config.call.fallback
            "rateconversation" -> config.rateConversation.fallback
            else -> emptyList()
        }

        return wrappers
            .sortedBy { it.order }
            .mapNotNull { wrapper ->
                gifts.firstOrNull { it.id.value == wrapper.id }
            }
            .filter { !it.isFree }
    }

    override val gifts: StateFlow<List<Gift>> get() = giftsFlow

    /**
     * Each call launches its own sync without waiting, so calls close together run their syncs at
     * the same time.
     */
    override fun refresh() {
        scope.launch { syncGiftList() }
    }

    /**
     * Called by syncGiftList only after the gift list fetched successfully; errors are logged and
     * configState is left unchanged.
     */
    suspend fun actualizeConfig() {
        when (val result = giftApi.fetchGiftConfig()) {
            is ApiResult.Failure.HttpFailure -> {
                logger.e { "Gifts refresh: getGiftConfig error code=${result.code} msg=${ErrorFormatter.format(result)}" }
            }

            is ApiResult.Failure.ExceptionFailure -> {
                logger.e(result.throwable) { "Gifts refresh: getGiftConfig exception" }
            }

            is ApiResult.Success -> {
                // The API config passes through createHandler before it is published to observers
                // of observeConfig.
                configState.value = giftConfigResponseMapper.createHandler(result.data)
            }
        }
    }

    /**
     * Logs, for debugging, every gift for which isNotBlank() is true, with redacted remote URLs,
     * local file paths and load states; nothing is built when debug logging is off.
     */
    fun logThreeDGifts(phase: String, list: List<Gift>) {
        val threeD = list.filter { it.isNotBlank() }
        if (threeD.isEmpty()) {
            if (logger.config.minSeverity.ordinal <= app.core.LogLevel.Debug.ordinal) logger.d { "3D gifts debug [$phase]: none (no non-blank animation.url)" }
            return
        }
        if (logger.config.minSeverity.ordinal <= app.core.LogLevel.Debug.ordinal) logger.d { buildString {
            appendLine("3D gifts debug [$phase]: count=${threeD.size}")
            threeD.forEach { gift ->
                appendLine("  • id=${gift.id} name=${gift.name} animType=${gift.animation.type}")
                appendLine("    remote video=${GiftUrls.redact(gift.animation.url)} sound=${GiftUrls.redact(gift.animation.soundUrl)}")
                appendLine("    local video=${gift.localVideoPath ?: "—"} sound=${gift.localSoundPath ?: "—"} state ${gift.videoLoadingState}/${gift.soundLoadingState}")
            }
        } }
    }

    suspend fun syncGiftList() {
        // The remote config string is read first and parsed into media entries keyed for the
        // merge; an empty parse only logs a warning and the sync goes on.
        val rcJson = featureFlagsService.register()
        val remoteEntries = GiftMediaUtils.parseMediaByKey(rcJson)
        if (remoteEntries.isEmpty()) {
            logger.w { "Gifts refresh: gift_3d_media_json empty or invalid — 3D CDN URLs will not merge; downloads need Remote Config JSON or API animation urls (jsonLength=${rcJson.length})" }
        } else {
            if (logger.config.minSeverity.ordinal <= app.core.LogLevel.Debug.ordinal) logger.d { "Gifts refresh: parsed ${remoteEntries.size} gift_3d_media_json entries" }
        }

        // Both failure branches return at once, so storage and config keep their previous contents
        // and no downloads are queued.
        val domainGifts: List<Gift> =
            when (val result = giftApi.fetchGiftList(appInfo.platformName)) {
                is ApiResult.Failure.HttpFailure -> {
                    logger.e { "Gifts refresh: getGiftList error code=${result.code} msg=${ErrorFormatter.format(result)}" }
                    return
                }

                is ApiResult.Failure.ExceptionFailure -> {
                    logger.e(result.throwable) { "Gifts refresh: getGiftList exception" }
                    return
                }

                is ApiResult.Success -> {
                    val mapped = giftResponseMapper.mapResponses(result.data.data)
                    // The config is refreshed before media is attached, so it is updated even if
                    // the storage write below fails.
                    actualizeConfig()
                    GiftMediaUtils.attachMedia(mapped, remoteEntries)
                }
            }

        // Counts of gifts with a non-blank video or sound URL after the merge; they feed the debug
        // summary and the warning below.
        val withVideo = domainGifts.count { it.animation.url.isNotBlank() }
        val withSound = domainGifts.count { it.animation.soundUrl.isNotBlank() }
        if (logger.config.minSeverity.ordinal <= app.core.LogLevel.Debug.ordinal) logger.d { "Gifts refresh: count=${domainGifts.size} withVideoUrl=$withVideo withSoundUrl=$withSound remote3dTypeCount=${domainGifts.count { it.animation.type == "3d_remote" }}" }
        // Warns when media entries and gifts both exist but no gift ended up with a video URL,
        // meaning no entry matched any gift.
        if (remoteEntries.isNotEmpty() && domainGifts.isNotEmpty() && withVideo == 0) {
            logger.w { "Gifts refresh: ${remoteEntries.size} RC 3d entries but merge produced no video URLs — giftid must match API giftId or catalog name (slug), see mergeGiftsWithRemote3dMedia" }
        }
        logThreeDGifts("after RC/API merge", domainGifts)

        // Storage returns Either: Right carries the stored gift list, whose local paths the log
        // line treats as kept, and Left carries the error, which is only logged.
        when (val stored = giftStorage.refreshGifts(domainGifts)) {
            is Either.Right -> {
                logThreeDGifts("after DB replace (preserved local paths)", stored.value)
                // Downloads are queued from the stored list, not from the API list, so they work
                // from the stored paths and load states.
                gift3dAssetDownloadCoordinator.enqueueDownloads(stored.value)
            }
            is Either.Left -> logger.e { "Gift sync failed: ${stored.value}" }
        }
    }

    /**
     * Reads the current profile value without waiting; null while the profile is not loaded.
     */
    private fun currentUserId(): UserId? {
        return personalProfileRepository.profileLoading().value.getOrNull()?.id
    }
}
