package app.core

/**
 * @property topAppBar Верхний бар
 * @property filters Фильтры
 * @property chatPaging Источники данных для пэйджера чатов
 * @property guestMode Флаг гостевого режима
 */
data class ChatsHubUiState(
    val topAppBar: ChatHubTopAppBarUiState,
    val filters: ChatHubUiState,
    val emptyState: EmptyState,
    val entities: ChatHubEntitiesUiState,
    val chatPaging: Map<String, MutableList<out Any?>> = emptyMap(),
    val hasNotifications: Boolean = false,
    val guestMode: Boolean = false
)
