package app.core

class GiftChatObserveLambda(
    private val host: ChatRoomLogic,
) {

    /**
     * Never returns normally; it ends only by cancellation or exception.
     */
    suspend operator fun invoke(): Nothing {
        this.host.messageSender.newMessages.collect(GiftChatMessageCollector(this.host))
    }
}
