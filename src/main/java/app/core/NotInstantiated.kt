package app.core

import kotlinx.coroutines.flow.Flow

/**
 * Only carries the flow; reading entities or itemCount always throws.
 */
data class NotInstantiated(val flow: Flow<*>): ChatEntitiesUiState.ChatEntities {
    override val entities: List<Any>
        get() = error("Will not be implemented")
    override val itemCount: Int
        get() = error("Will not be implemented")

}
