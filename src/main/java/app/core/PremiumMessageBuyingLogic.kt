/*
 * Runs the unlock of a paid, locked chat media item, from the user's tap to the media viewer.
 * unlockPremiumMedia checks the cached profile and stores the request in pendingArgs and
 * pendingNavData. It then either buys the smallest coin package that covers the shortfall or goes
 * on through resumePremiumFlow. resumePremiumFlow either unlocks at once or opens a confirmation
 * sheet, which leads to confirmUnlock and then performUnlock. performUnlock calls the unlock API,
 * rewrites the stored message, saves and queues any gift, opens the viewer, and clears the pending
 * state for every API outcome; navigation goes through the host's dispatch and coroutines run in
 * the host's scope.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation
import ai.lola.app.feature.chats.media_viewer.navigation.MediaViewerArgs
import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.koin.core.component.get

/**
 * Holds one pending unlock at a time: each accepted unlockPremiumMedia call overwrites pendingArgs
 * and pendingNavData, so a second tap replaces the first request instead of queuing it.
 */
class PremiumMessageBuyingLogic(
    private val context: PremiumMessageBuyingHost
) : ServiceLocator, NavigatorWithScope<ChatRoomNavigation> {

    companion object

    /**
     * Viewer target taken from the tapped item; after a successful unlock its fields are copied
     * into MediaViewerArgs together with the host's current chatId.
     */
    data class MediaViewerNavData(
        val messageKey: String?,
        val contentId: String?,
        val contentOrder: Int,
        val messageDbId: Long?,
    )

    /**
     * Each log call below checks the configured level first, so message strings are built only
     * when that level is enabled.
     */
    private val logger = AppLogger.taggedLogger("PremiumMessageBuyingLogic")
    /**
     * These repositories are resolved through Koin when this object is constructed; the cached
     * profile in profileLoading supplies the balance and spend values that gate the flow.
     */
    private val balanceRepository: PersonalProfileRepository = get()
    private val coinPackageRepository: CoinShopRepository = get()
    private val mediaUnlockRepository: ChatMessagesApi = get()
    private val chatMessageRepository: MessageStore = get()
    private val giftCatalog: GiftsRepository = get()
    private val playbackQueue: MessageListener = get()
    private val premiumProfileProvider: ProfileStorage = get()

    /**
     * The request being unlocked is set only by unlockPremiumMedia and cleared by
     * resetPendingUnlock; its giftPrice is the coin count that hasEnoughBalanceForPendingUnlock
     * requires.
     */
    private var pendingArgs: PremiumMessageBuyingArgs? = null
    /**
     * Copied into the viewer navigation after a successful unlock; when it is null, performUnlock
     * completes the unlock but skips the viewer.
     */
    private var pendingNavData: MediaViewerNavData? = null
    /**
     * Gates both mini coin shop callbacks; unlockPremiumMedia, showPendingPremiumBottomSheet and
     * resetPendingUnlock all set it to false.
     */
    private var pendingPremiumSheet: Boolean = false

    override val scope: CoroutineScope
        get() = context.scope

    /**
     * Used only in the success log of performUnlock; any attachment kind other than image or video
     * prints as unsupported.
     */
    private fun describePayload(payload: AttachmentModel): String =
        when (payload) {
            is AttachmentModel.ImageContent -> {
                "image(url=${payload.url}, preview=${payload.thumbnailUrl}, locked=${payload.isLocked})"
            }

            is AttachmentModel.VideoContent -> {
                "video(url=${payload.url}, preview=${payload.thumbnailUrl}, locked=${payload.isLocked})"
            }

            else -> "unsupported"
        }

    /**
     * Returns true or false, or null when no profile is loaded, and callers treat null
     * differently: onMiniCoinShopPurchased drops the unlock, while
     * attemptAutoTopUpForPendingUnlock carries on. Example: price 40 with balance 40 gives true,
     * since the test is >=. A null or 0 price returns true without reading the profile.
     */
    private suspend fun hasEnoughBalanceForPendingUnlock(refreshFirst: Boolean): Boolean? {
        val requiredCoins = pendingArgs?.giftPrice ?: 0
        if (requiredCoins <= 0) return true
        if (refreshFirst) {
            // A failed refresh is logged and ignored, and the check then uses whatever profile
            // value is already cached.
            runCatching { balanceRepository.refreshProfile() }
                .onFailure { error ->
                    if (logger.config.level <= LogLevel.Warn) {
                        logger.log(
                            LogLevel.Warn,
                            logger.tag,
                            error,
                            "hasEnoughBalanceForPendingUnlock: profile refresh failed"
                        )
                    }
                }
        }
        val profile = balanceRepository.profileLoading.value.getOrNull()
        if (profile == null) {
            if (logger.config.level <= LogLevel.Warn) {
                logger.log(LogLevel.Warn, logger.tag, null, "hasEnoughBalanceForPendingUnlock: profile is unavailable")
            }
            return null
        }
        return profile.balance.value >= requiredCoins
    }

    /**
     * Requires the video to be loaded and a non-blank local path, so a gift that is still
     * downloading is skipped rather than queued.
     */
    private fun isPlayableLocalVideo(gift: Gift): Boolean =
        gift.isNotBlank() &&
            gift.videoLoadingState == GiftVideoState.LOADED &&
            !gift.localVideoPath.isNullOrBlank()

    /**
     * Only free-coin or paid results whose backend confirmation is ConfirmationSuccess count as
     * success; a paid result without that confirmation returns false. Because the when has no else
     * branch, a new CoinsStatus subtype stops this from compiling until it is handled here.
     */
    private fun isPurchaseSuccessful(status: CoinsStatus): Boolean =
        when (status) {
            is CoinsStatus.FreeCoins ->
                status.backendConfirmation is CoinsStatus.ConfirmationState.ConfirmationSuccess
            is CoinsStatus.CoinsResult.CoinsSuccess ->
                status.backendConfirmation is CoinsStatus.ConfirmationState.ConfirmationSuccess
            CoinsStatus.CoinsResult.CoinsStarted -> false
            CoinsStatus.CoinsResult.CoinsCancelled -> false
            is CoinsStatus.CoinsResult.CoinsError -> false
        }


    /**
     * After a successful paid-media unlock, if the unlock response references a playable 3D gift,
     * queue it for chat gift playback.
     */
    private fun enqueue3DUnlockPlayback(
        giftMessage: UnlockResponse,
        contentId: String,
        persistedMessage: Message?,
    ) {
        // Each skip below is only logged and does not affect the unlock, which has already been
        // stored by the time this runs.
        val giftId = giftMessage.giftId?.takeIf { it.isNotBlank() }
        if (giftId == null) {
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(
                    LogLevel.Debug,
                    logger.tag,
                    null,
                    "3D unlock playback: skip contentId=$contentId missing giftId",
                )
            }
            return
        }
        // Searches the current catalog snapshot by id; a gift missing from the snapshot is
        // skipped, not fetched.
        val gift = giftCatalog.gifts.value.firstOrNull { it.id.value == giftId }
        if (gift == null) {
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(
                    LogLevel.Debug,
                    logger.tag,
                    null,
                    "3D unlock playback: skip contentId=$contentId giftId=$giftId catalog miss",
                )
            }
            return
        }
        if (!gift.isNotBlank()) {
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(
                    LogLevel.Debug,
                    logger.tag,
                    null,
                    "3D unlock playback: skip contentId=$contentId giftId=$giftId not 3D catalog gift",
                )
            }
            return
        }
        if (!isPlayableLocalVideo(gift)) {
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(
                    LogLevel.Debug,
                    logger.tag,
                    null,
                    "3D unlock playback: skip contentId=$contentId giftId=$giftId not playable " +
                        "vState=${gift.videoLoadingState} localVideo=${gift.localVideoPath != null}",
                )
            }
            return
        }
        // Example: a persisted message id "m1" gives "3d-gift-chat-unlock-msg-m1", while a missing
        // or blank id with contentId "c9" gives "3d-gift-chat-unlock-content-c9". The same message
        // or content therefore always yields the same id.
        val messageId = persistedMessage?.messageId?.value?.takeIf { it.isNotBlank() }
        val playbackId = messageId?.let { "3d-gift-chat-unlock-msg-$it" }
            ?: "3d-gift-chat-unlock-content-$contentId"
        if (logger.config.level <= LogLevel.Debug) {
            logger.log(
                LogLevel.Debug,
                logger.tag,
                null,
                "3D unlock playback: enqueue CHAT dedup=$playbackId giftId=$giftId " +
                    "name=${gift.name} vState=${gift.videoLoadingState} sState=${gift.soundLoadingState}",
            )
        }
        // Hands the id and the gift to playbackQueue; the log above labels this id as the dedup
        // key.
        playbackQueue.onRemoved(playbackId, gift)
    }

    /**
     * Every navigation in this class goes through the host's dispatch.
     */
    override fun navigate(route: ChatRoomNavigation) {
        context.dispatch(route)
    }


    /**
     * Handler for confirming the unlock: it closes the sheet and then unlocks in the host scope.
     * performUnlock reads pendingArgs again when it runs, so a reset in between makes it log and
     * stop.
     */
    fun confirmUnlock() {
        val args = pendingArgs
        if (args == null) {
            if (logger.config.level <= LogLevel.Error) {
                logger.log(
                    LogLevel.Error,
                    logger.tag,
                    null,
                    "confirmUnlock: no pending args"
                )
            }
            return
        }
        if (logger.config.level <= LogLevel.Debug) {
            logger.log(
                LogLevel.Debug,
                logger.tag,
                null,
                "confirmUnlock: calling unlockPaidMedia for contentId=${args.contentId}"
            )
        }
        navigate(ChatRoomNavigation.CloseBottomSheet)
        scope.launch { performUnlock() }
    }

    /**
     * Order matters. Map the payload, update the stored message, store any gift message, queue
     * playback, navigate, and only then reset. The pending state must survive until navigation
     * reads pendingNavData.
     */
    private suspend fun performUnlock() {
        val args = pendingArgs
        if (args == null) {
            if (logger.config.level <= LogLevel.Error) {
                logger.log(
                    LogLevel.Error,
                    logger.tag,
                    null,
                    "performUnlockInternal: no pending args"
                )
            }
            return
        }

        // Any API error, not only a shortage of coins, sends the user to the full coin shop in the
        // Error branch.
        when (val result = mediaUnlockRepository.unlockPaidMedia(args.contentId)) {
            is ApiResult.Success -> {
                val unlockedPayload = result.data
                // A null mapping means the payload is not a media attachment the chat can show;
                // the unlock is then dropped without a local update or navigation.
                val unlockedContent = with(MessageMapper) { unlockedPayload.toMediaAttachment() }
                if (unlockedContent == null) {
                    if (logger.config.level <= LogLevel.Error) {
                        logger.log(
                            LogLevel.Error,
                            logger.tag,
                            null,
                            "unlockPaidMedia returned unsupported payload: contentId=${args.contentId} type=${unlockedPayload.type}"
                        )
                    }
                    resetPendingUnlock()
                    return
                }
                // This may be null. In that case no extra message is stored, and the playback id
                // falls back to the contentId form.
                val persistedGiftMessage =
                    with(MessageMapper) { unlockedPayload.toNestedChatMessage() }
                if (logger.config.level <= LogLevel.Debug) {
                    logger.log(
                        LogLevel.Debug,
                        logger.tag,
                        null,
                        "unlockPaidMedia success: contentId=${args.contentId}" +
                            " payload=${describePayload(unlockedContent)}" +
                            " giftId=${unlockedPayload.giftId}" +
                            " giftMessageId=${persistedGiftMessage?.messageId}"
                    )
                }

                // Rewrites the locally stored message for contentId with the unlocked media. If
                // this fails, the flow stops before storing the gift or opening the viewer.
                val updateResult = chatMessageRepository.updateMessageContent(
                    args.contentId,
                    unlockedContent
                )
                when (updateResult) {
                    is Either.Right<*> -> {
                        if (logger.config.level <= LogLevel.Debug) {
                            logger.log(
                                LogLevel.Debug,
                                logger.tag,
                                null,
                                "Local unlocked content updated for ${args.contentId}"
                            )
                        }
                    }

                    is Either.Left<*> -> {
                        if (logger.config.level <= LogLevel.Error) {
                            logger.log(
                                LogLevel.Error,
                                logger.tag,
                                null,
                                "Failed to update local unlocked content for ${args.contentId}: ${updateResult.value}"
                            )
                        }
                        resetPendingUnlock()
                        return
                    }
                }

                // A failure to store the gift message is only logged inside
                // persistUnlockGiftMessage and does not stop the remaining steps.
                if (persistedGiftMessage != null) {
                    persistUnlockGiftMessage(
                        message = persistedGiftMessage,
                        contentId = args.contentId
                    )
                }
                enqueue3DUnlockPlayback(
                    giftMessage = unlockedPayload,
                    contentId = args.contentId,
                    persistedMessage = persistedGiftMessage
                )

                // chatId is read from the host now, not at tap time. If either it or
                // pendingNavData is null, the viewer is skipped, but the unlock still counts as
                // done and the state is cleared.
                val chatId = context.chatId.value
                val navData = pendingNavData
                if (chatId != null && navData != null) {
                    if (logger.config.level <= LogLevel.Debug) {
                        logger.log(
                            LogLevel.Debug,
                            logger.tag,
                            null,
                            "performUnlock: navigating to viewer for contentId=${args.contentId} messageKey=${navData.messageKey} contentId=${navData.contentId} messageDbId=${navData.messageDbId} contentOrder=${navData.contentOrder}"
                        )
                    }
                    navigate(
                        ChatRoomNavigation.ToMediaViewer(
                            MediaViewerArgs(
                                chatId = chatId,
                                messageKey = navData.messageKey,
                                contentId = navData.contentId,
                                contentOrder = navData.contentOrder,
                                messageDbId = navData.messageDbId
                            )
                        )
                    )
                } else {
                    if (logger.config.level <= LogLevel.Warn) {
                        logger.log(
                            LogLevel.Warn,
                            logger.tag,
                            null,
                            "performUnlock: skip viewer navigation for contentId=${args.contentId} chatId=$chatId navData=$navData"
                        )
                    }
                }
                // Cleared last because pendingNavData is read above.
                resetPendingUnlock()
            }

            is ApiResult.Error -> {
                if (logger.config.level <= LogLevel.Error) {
                    logger.log(
                        LogLevel.Error,
                        logger.tag,
                        null,
                        "unlockPaidMedia failed: ${ErrorFormatter.format(result)}"
                    )
                }
                // Opens the full shop even when the error had nothing to do with the balance, then
                // drops the pending unlock.
                navigate(ChatRoomNavigation.CoinShop(CoinShopArgs(navigatingFromTab = false, source = "premium_message")))
                resetPendingUnlock()
            }
        }
    }

    /**
     * Stores the message with upsertMessage; both outcomes are only logged, so the caller cannot
     * tell success from failure.
     */
    private suspend fun persistUnlockGiftMessage(
        message: Message,
        contentId: String,
    ) {
        when (val insertResult = chatMessageRepository.upsertMessage(message, false, null)) {
            is Either.Right<*> -> {
                if (logger.config.level <= LogLevel.Debug) {
                    logger.log(
                        LogLevel.Debug,
                        logger.tag,
                        null,
                        "Persisted unlock gift message: contentId=$contentId messageId=${message.messageId}",
                    )
                }
            }
            is Either.Left<*> -> {
                if (logger.config.level <= LogLevel.Error) {
                    logger.log(
                        LogLevel.Error,
                        logger.tag,
                        null,
                        "Failed to persist unlock gift message: contentId=$contentId messageId=${message.messageId} error=${insertResult.value}",
                    )
                }
            }
        }
    }
    /**
     * Closing the mini shop without buying abandons the pending unlock, but only while a premium
     * sheet is flagged as pending and args exist.
     */
    fun onMiniCoinShopDismissed() {
        if (pendingPremiumSheet && pendingArgs != null) {
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(
                    LogLevel.Debug,
                    logger.tag,
                    null,
                    "onMiniCoinShopDismissed: dropping pending unlock"
                )
            }
            resetPendingUnlock()
        }
    }

    /**
     * After a mini-shop purchase, this re-checks a freshly refreshed balance. Enough coins resumes
     * the flow; too few coins, or an unknown balance (null), drops the unlock.
     */
    fun onMiniCoinShopPurchased() {
        if (pendingPremiumSheet && pendingArgs != null) {
            scope.launch {
                val hasEnoughCoins = hasEnoughBalanceForPendingUnlock(refreshFirst = true)
                if (hasEnoughCoins == true) {
                    if (logger.config.level <= LogLevel.Debug) {
                        logger.log(
                            LogLevel.Debug,
                            logger.tag,
                            null,
                            "onMiniCoinShopPurchased: balance is enough, resuming premium flow"
                        )
                    }
                    resumePremiumFlow()
                } else {
                    if (logger.config.level <= LogLevel.Debug) {
                        logger.log(
                            LogLevel.Debug,
                            logger.tag,
                            null,
                            "onMiniCoinShopPurchased: still not enough balance, dropping pending unlock"
                        )
                    }
                    resetPendingUnlock()
                }
            }
        }
    }



    /**
     * Opens the full coin shop without clearing the pending state; the reason is only logged.
     */
    private fun openFullCoinShop(reason: String) {
        if (logger.config.level <= LogLevel.Debug) {
            logger.log(LogLevel.Debug, logger.tag, null, "openFullCoinShopForPendingUnlock: $reason")
        }
        navigate(ChatRoomNavigation.CoinShop(CoinShopArgs(navigatingFromTab = false, source = "premium_message")))
    }

    /**
     * Tries to buy the smallest paid package that covers the shortfall and then resumes the flow.
     * Every failure path falls back to the full coin shop and keeps the pending state.
     */
    private suspend fun attemptAutoTopUpForPendingUnlock(requiredCoins: Int, currentBalance: Int) {
        // The only caller passes a balance below the price, so this is already at least 1; the
        // coercion keeps it positive otherwise. Example: price 50 and balance 30 give 20.
        val missingCoins = (requiredCoins - currentBalance).coerceAtLeast(1)

        // Excludes free packages and picks the smallest coin amount at or above the gap. Example:
        // with a gap of 20 and paid packages of 10, 25 and 100 coins, the 25-coin package is
        // chosen. An empty list, or no package large enough, gives null.
        val targetPackage = coinPackageRepository.coinPackages.value
            .asSequence()
            .filterNot { it.type == PackageType.free }
            .filter { it.coins >= missingCoins }
            .minByOrNull { it.coins }

        if (targetPackage == null) {
            openFullCoinShop(reason = "No package for $missingCoins coins")
            return
        }

        // Waits for the first status with isComplete. Any exception, including first failing
        // because the flow ends without a complete status, opens the full shop.
        val purchaseStatus = runCatching {
            coinPackageRepository
                .startPurchase(targetPackage.productId, "chat_room_premium_unlock")
                .first { it.isComplete }
        }.getOrElse { error ->
            if (logger.config.level <= LogLevel.Error) {
                logger.log(
                    LogLevel.Error,
                    logger.tag,
                    error,
                    "attemptAutoTopUpForPendingUnlock: purchase failed for ${targetPackage.productId}"
                )
            }
            openFullCoinShop(reason = "Auto top-up purchase error")
            return
        }

        if (!isPurchaseSuccessful(purchaseStatus)) {
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(
                    LogLevel.Debug,
                    logger.tag,
                    null,
                    "attemptAutoTopUpForPendingUnlock: purchase not successful: $purchaseStatus"
                )
            }
            openFullCoinShop(reason = "Auto top-up purchase unsuccessful")
            return
        }

        // Only an explicit false stops here. A null result from an unloaded profile lets the flow
        // resume.
        val updatedEnoughCoins = hasEnoughBalanceForPendingUnlock(refreshFirst = true)
        if (updatedEnoughCoins == false) {
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(
                    LogLevel.Debug,
                    logger.tag,
                    null,
                    "attemptAutoTopUpForPendingUnlock: purchase succeeded but balance still insufficient"
                )
            }
            openFullCoinShop(reason = "Balance still insufficient after auto top-up")
            return
        }

        if (logger.config.level <= LogLevel.Debug) {
            logger.log(
                LogLevel.Debug,
                logger.tag,
                null,
                "attemptAutoTopUpForPendingUnlock: purchase success, proceeding with premium unlock flow"
            )
        }
        resumePremiumFlow()
    }
    /**
     * Clears the sheet flag and opens the confirmation dialog with the stored args; without
     * pending args, it only logs.
     */
    private fun showPendingPremiumBottomSheet() {
        val args = pendingArgs
        if (args == null) {
            if (logger.config.level <= LogLevel.Warn) {
                logger.log(LogLevel.Warn, logger.tag, null, "showPendingPremiumBottomSheet: no pending args")
            }
            return
        }
        pendingPremiumSheet = false
        if (logger.config.level <= LogLevel.Debug) {
            logger.log(LogLevel.Debug, logger.tag, null, "showPendingPremiumBottomSheet: opening PremiumMessageBuying")
        }
        navigate(ChatRoomNavigation.ChatRoomDialogAction.PremiumMessageBuying(
            args = args
        ))

    }

    private fun resumePremiumFlow() {
        // Launched because reading the setting suspends; first() takes only the current value and
        // does not keep observing.
        scope.launch {
            // With one-click gifting on, the unlock runs without the confirmation sheet; otherwise
            // the sheet asks first.
            val premiumEnabled = premiumProfileProvider.observeOneClickGifting().first()
            if (premiumEnabled == true) {
                performUnlock()
            } else {
                showPendingPremiumBottomSheet()
            }
        }
    }

    /**
     * Adapter from a chat list item that copies its fields one to one into PremiumUnlockMedia.
     */
    fun unlockFromMedia(media: ChatItem.SingleMediaItem) {
        unlockPremiumMedia(
            PremiumUnlockMedia(
                mediaId = media.id,
                isPaid = media.isPaid,
                isLocked = media.isLocked,
                contentId = media.contentId,
                giftUrl = media.giftIconUrl,
                giftPrice = media.giftPrice,
                messageKey = media.messageKey,
                contentOrder = media.contentOrder,
                messageDbId = media.messageDbId
            )
        )
    }

    /**
     * Entry point for a tap on locked paid media. It aborts on a missing contentId or profile,
     * sends users with zero spend to the full shop, and otherwise stores the request and branches
     * on whether the cached balance covers the price.
     */
    fun unlockPremiumMedia(media: PremiumUnlockMedia) {
        if (logger.config.level <= LogLevel.Debug) {
            logger.log(
                LogLevel.Debug,
                logger.tag,
                null,
                "unlockPremiumMedia called: mediaId=${media.mediaId} isPaid=${media.isPaid} isLocked=${media.isLocked} contentId=${media.contentId} giftUrl=${media.giftUrl} giftPrice=${media.giftPrice}"
            )
        }


        val contentId = media.contentId
        if (contentId == null) {
            if (logger.config.level <= LogLevel.Error) {
                logger.log(
                    LogLevel.Error,
                    logger.tag,
                    null,
                    "unlockPremiumMedia: contentId is null, aborting"
                )
            }
            return
        }

        // A null price counts as 0 for this comparison, while pendingArgs keeps the original
        // nullable value; hasEnoughBalanceForPendingUnlock maps null to 0 in the same way.
        val giftPrice = media.giftPrice ?: 0
        val profile = balanceRepository.profileLoading.value.getOrNull()
        if (profile == null) {
                if (logger.config.level <= LogLevel.Error) {
                logger.log(
                    LogLevel.Error,
                    logger.tag,
                    null,
                    "unlockPremiumMedia: profile is null, aborting"
                )
            }
            return
        }
        if (logger.config.level <= LogLevel.Debug) {
            logger.log(
                LogLevel.Debug,
                logger.tag,
                null,
                "unlockPremiumMedia: spend=${profile.spend} balance=${profile.balance} giftPrice=$giftPrice"
            )
        }

        // A profile with spend 0 goes straight to the full coin shop, and nothing is stored as
        // pending.
        if (profile.spend == 0) {
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(
                    LogLevel.Debug,
                    logger.tag,
                    null,
                    "unlockPremiumMedia: spend is 0, opening full coin shop"
                )
            }
            navigate(ChatRoomNavigation.CoinShop(CoinShopArgs(navigatingFromTab = false, source = "premium_message")))
            return
        }

        // Stored before either branch below, because attemptAutoTopUpForPendingUnlock and
        // resumePremiumFlow read it later from coroutines; it replaces any earlier pending
        // request.
        pendingArgs = PremiumMessageBuyingArgs(
            contentId = contentId,
            giftUrl = media.giftUrl,
            giftPrice = media.giftPrice,
            mediaId = media.mediaId
        )
        pendingNavData = MediaViewerNavData(
            messageKey = media.messageKey,
            contentId = media.contentId,
            contentOrder = media.contentOrder,
            messageDbId = media.messageDbId
        )
        pendingPremiumSheet = false

        // Uses the cached balance without refreshing it. Example: price 50 with balance 30 tries a
        // top-up, while price 50 with balance 50 resumes the flow directly.
        if (profile.balance.value < giftPrice) {
            if (logger.config.level <= LogLevel.Debug) {
                logger.log(
                    LogLevel.Debug,
                    logger.tag,
                    null,
                    "unlockPremiumMedia: balance ${profile.balance} < giftPrice $giftPrice, trying auto top-up"
                )
            }
            // The balance is captured now, and the top-up computes the gap from this snapshot
            // rather than from a refreshed value.
            scope.launch {
                attemptAutoTopUpForPendingUnlock(
                    requiredCoins = giftPrice,
                    currentBalance = profile.balance.value
                )
            }
            return
        }

        resumePremiumFlow()
    }



    /**
     * After this, confirmUnlock and performUnlock log an error and return, and both mini coin shop
     * callbacks do nothing.
     */
    private fun resetPendingUnlock() {
        pendingPremiumSheet = false
        pendingArgs = null
        pendingNavData = null
    }




}
