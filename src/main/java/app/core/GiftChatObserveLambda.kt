/*
 * Forwards new messages to GiftChatMessageCollector; should that collection end, awaitCancellation
 * keeps this suspended until cancelled.
 */
package app.core

import kotlinx.coroutines.awaitCancellation
class GiftChatObserveLambda(
    private val host: ChatRoomLogic,
) {

    suspend operator fun invoke(): Nothing {
        this.host.newMessages.collect(GiftChatMessageCollector(this.host))
        awaitCancellation()
    }
}
