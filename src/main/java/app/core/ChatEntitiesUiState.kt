package app.core

/**
 * The empty flag is passed in separately. Nothing here ties it to data.isEmpty().
 */
data class ChatEntitiesUiState(
    val data: ChatEntities,
    val limitMessagePopUpShown: Boolean,
    val newOutgoingMessageEvent: CaptureEvent = StateHolders.activeState,
    val newIncomingMessageEvent: CaptureEvent = StateHolders.activeState,
    val chatLoadedEvent: CaptureEvent = StateHolders.activeState,
    val giftSuggestionEmptyState: VisibilityState,
    val whiteEmptyState: AvatarState,
    val giftSuggestion: Boolean,
    val typing: Boolean,
    val empty: Boolean
) {
    sealed interface ChatEntities {
        val items: List<Any>
        val itemCount: Int

        data class Static(val entities: List<Any>) : ChatEntities {
            /**
             * The list passed in is exposed as is.
             */
            override val items: List<Any> = entities

            // Size is captured once when the state is created
            override val itemCount: Int = entities.size
        }

        /**
         * This checks the count captured at construction, not the current size of items.
         */
        fun isEmpty() = itemCount == 0
    }
}
