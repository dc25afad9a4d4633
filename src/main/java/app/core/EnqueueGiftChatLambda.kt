/*
 * Decides whether one incoming gift chat message should start a 3D playback and, if so, hands the
 * gift to the 3D player. It reads the current catalog snapshot first. It falls back to
 * AwaitGiftFirstLambda when the entry is missing or not yet loaded. When that wait times out it
 * gives up with only a debug log.
 */
package app.core

import kotlinx.coroutines.withTimeoutOrNull

class EnqueueGiftChatLambda(
    private val host: ChatRoomLogic,
    private val message: NewMessageEvent,
    private val giftId: String,
) {

    suspend operator fun invoke() {
        val logger = this.host.logger

        // A catalog entry that is known not to be 3D is skipped right away.
        val catalogGift = this.host.giftCatalog.gifts.value.firstOrNull { it.id.value == this.giftId }
        if (catalogGift != null && !catalogGift.isNotBlank()) {
            if (logger.config.minSeverity <= LogLevel.Debug) {
                logger.log(
                    severity = LogLevel.Debug,
                    tag = logger.tag,
                    throwable = null,
                    message = "3D incoming chat (streamer): not 3D catalog giftId=${this.giftId}",
                )
            }
            return
        }

        // Otherwise wait up to 90 s for the catalog to hold a playable entry.
        val immediateGift = catalogGift?.takeIf { hasLoadedName(it) }
        // A null catalogGift is not skipped above, so an id missing from the snapshot also waits.
        // The timeout yields null, and firstOrNull picks the same entry out of the returned list.
        val gift = immediateGift
            ?: withTimeoutOrNull(90_000L) {
                AwaitGiftFirstLambda(this@EnqueueGiftChatLambda.host, this@EnqueueGiftChatLambda.giftId).invoke()
                    .firstOrNull { it.id.value == this@EnqueueGiftChatLambda.giftId && hasLoadedName(it) }
            }

        if (gift == null) {
            if (logger.config.minSeverity <= LogLevel.Debug) {
                logger.log(
                    severity = LogLevel.Debug,
                    tag = logger.tag,
                    throwable = null,
                    message = "3D incoming chat (streamer): no playable gift giftId=${this.giftId} msgId=${this.message.messageId} (missing catalog entry, not 3D, or assets not loaded in time)",
                )
            }
            return
        }

        // A non-blank messageId wins, e.g. "m1" gives 3d-gift-chat-incoming-m1. A null or blank id
        // falls back to giftId plus timestamp, so two such messages with equal gift and timestamp
        // share a key.
        val playKey = this.message.messageId?.takeIf(String::isNotBlank)
            ?.let { "3d-gift-chat-incoming-" + it }
            ?: "3d-gift-chat-incoming-${this.giftId}-${this.message.timestamp}"
        if (logger.config.minSeverity <= LogLevel.Debug) {
            logger.log(
                severity = LogLevel.Debug,
                tag = logger.tag,
                throwable = null,
                message = "3D incoming chat (streamer): enqueue CHAT dedup=$playKey giftId=${this.giftId} vState=${gift.videoLoadingState} sState=${gift.soundLoadingState}",
            )
        }
        this.host.threeDPlayer.onAdded(playKey, gift)
    }

    companion object {
        fun isPlayable(gift: Gift): Boolean = hasLoadedName(gift)

        /**
         * Needs isNotBlank, a LOADED video state and a non-blank local video path; the sound state
         * is only logged, never checked.
         */
        fun hasLoadedName(gift: Gift): Boolean =
            gift.isNotBlank() &&
                gift.videoLoadingState == LoadState.LOADED &&
                !gift.localVideoPath.isNullOrBlank()
    }
}
