package app.core

sealed interface GiftMessageEvent {
    data object ClickEvent : GiftMessageEvent {
        override fun toString(): String = "Click"
    }

    /**
     * This value class is boxed when held as GiftMessageEvent.
     */
    @JvmInline
    value class OutgoingContainerEvent(val event: OutgoingMessageEvent) : GiftMessageEvent
}
