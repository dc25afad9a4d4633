/*
 * One long-lived collector is started in init on the given scope, so events are handled from
 * construction onward and one at a time in arrival order. Each event passes a chain of guards, and
 * any failed guard silently drops it: a known profile id, a recipient match, a gift attachment, a
 * matching profile-details screen and then a catalog lookup. Only then is the gift handed to the
 * playback service with a dedup key.
 */
package app.core

import arrow.core.Either
import arrow.core.None
import arrow.core.Some
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Listens to socket [NewMessageEvent]s and, when a gift addressed to the current profile arrives for the
 * conversation that is currently shown, enqueues its 3D effect.
 */
class IncomingGiftCallHandler(
    private val chatMessageSocketService: ChatMessageSocketService,
    private val navigationManager: NavigationManager,
    private val profileStorage: ProfileStorage,
    private val giftStorage: GiftRepository,
    private val effectQueue: GiftPlaybackService,
    private val applicationCoroutineScopeHolder: CoroutineScope,
) {
    private val logger = TaggedLogger.withTag("Gift3dIncomingGiftCall")

    init {
        applicationCoroutineScopeHolder.launch {
            chatMessageSocketService
                .messageUpdateFlow
                .filterNotNull()
                .collect { event -> handleEvent(event) }
        }
    }

    private suspend fun handleEvent(event: NewMessageEvent) {
        // The two nested getOrNull calls unwrap the profile result, and a missing value at either
        // level drops the event.
        val me = profileStorage.getPersonalProfile().getOrNull()?.getOrNull()?.id ?: return
        if (!event.recipients.any { it == me }) return

        val giftContent =
            event.content.filterIsInstance<AttachmentModel.GiftContent>().firstOrNull() ?: return
        // The top screen must be ProfileDetails, and its description, or its username when that is
        // null, must equal the event's chatId.
        val top = navigationManager.state.value as? Screen.AppScreen.ProfileDetails ?: return
        if ((top.description ?: top.username) != event.chatId) return

        // A non-blank messageId "m1" gives "3d-gift-m1". Otherwise the key is built from chatId,
        // timestamp and giftId, so a repeated identical event yields the same key.
        val dedupId =
            event.messageId?.takeIf { it.isNotBlank() }?.let { "3d-gift-$it" }
                ?: "3d-gift-socket-${event.chatId}-${event.timestamp}-${giftContent.giftId}"
        // A Left result is ignored without logging. Right carries an Option, and None means there
        // is no catalog row.
        when (val outcome = giftStorage.findGiftById(giftContent.giftId.value)) {
            is Either.Left -> {
            }

            is Either.Right -> {
                when (val g = outcome.value) {
                    is None -> {
                        val tag = logger.tag
                        // Checking the severity first skips building the message when Debug is
                        // filtered out.
                        if (logger.config.minSeverity <= LogSeverity.Debug) {
                            logger.processLog(
                                LogSeverity.Debug,
                                tag,
                                null,
                                "No catalog row for incoming giftId=${giftContent.giftId.value} during call",
                            )
                        }
                    }

                    is Some -> {
                        val gift = g.value
                        val tag = logger.tag
                        if (logger.config.minSeverity <= LogSeverity.Debug) {
                            logger.processLog(
                                LogSeverity.Debug,
                                tag,
                                null,
                                "Incoming call gift via socket → enqueue 3D effect dedup=$dedupId giftId=${gift.id.value}",
                            )
                        }
                        effectQueue.onAdded(dedupId, gift)
                    }
                }
            }
        }
    }
}
