package app.core

/**
 * No debounce here, so every newMessages event reaches SocketMessageCollector.
 */
internal suspend fun ChatRepository.refreshSignalCollector() =
    signals.newMessages.collect(SocketMessageCollector(this))
