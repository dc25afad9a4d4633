package app.core

sealed interface UiEvent4 {
    data object ClickEvent : UiEvent4 {
        override fun toString(): String = "Click"
    }

    /**
     * This value class is boxed when held as UiEvent4.
     */
    @JvmInline
    value class OutgoingContainerEvent(val event: ChatRoomEvent2) : UiEvent4
}
