/*
 * Records media-unlocked socket events in the message store. Events with a blank content id or a
 * status other than "unlocked" are logged as warnings and dropped. Accepted events update the
 * store under the repository's shared mutex, the same lock the translation upsert takes.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class MediaUnlockCollector(private val chatRepository: ChatRepository2) : FlowCollector<MediaUnlockedEvent> {

    override suspend fun emit(value: MediaUnlockedEvent) {
        handleUnlock(value)
    }

    private suspend fun handleUnlock(a1: MediaUnlockedEvent) {
        val logger = chatRepository.logger
        // A blank or whitespace-only id becomes null, so both "" and "   " take the early skip
        // below.
        val contentId = a1.contentId.takeIf { it.isNotBlank() }
        if (contentId == null) {
            if (logger.config.level <= LogLevel2.Warn) {
                logger.log(LogLevel2.Warn, logger.tag, null, "Socket media unlocked skipped: empty contentId")
            }
            return
        }
        // Case is ignored, so "UNLOCKED" passes and any other status, such as "locked", is
        // skipped.
        if (!a1.status.equals("unlocked", ignoreCase = true)) {
            if (logger.config.level <= LogLevel2.Warn) {
                logger.log(LogLevel2.Warn, logger.tag, null, "Socket media unlocked skipped: unsupported status=${a1.status} contentId=$contentId")
            }
            return
        }
        if (logger.config.level <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, logger.tag, null, "Socket media unlocked: contentId=$contentId giftId=${a1.giftId} status=${a1.status}")
        }

        // The update result is only logged, so a failed update is neither retried nor reported to
        // the caller.
        chatRepository.mutex.withLock {
            val updateResult = chatRepository.messageStore.updateTimestamp(contentId, a1.giftId)
            if (logger.config.level <= LogLevel2.Debug) {
                logger.log(LogLevel2.Debug, logger.tag, null, "Socket media unlocked local update result: ${updateResult.isRight()} for contentId=$contentId")
            }
        }
    }
}
