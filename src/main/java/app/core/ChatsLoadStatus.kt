package app.core

/**
 * Load status of a paged list: Idle while the first page loads (placeholder), IndicatorHidden when
 * the load ended with no items, Content when items are shown. needShowLoader asks for the refresh
 * indicator.
 */
sealed interface ChatsLoadStatus {
    val needShowLoader: Boolean

    data class Idle(override val needShowLoader: Boolean) : ChatsLoadStatus

    data class IndicatorHidden(override val needShowLoader: Boolean) : ChatsLoadStatus

    data class Content(override val needShowLoader: Boolean) : ChatsLoadStatus
}
