/*
 * Collects chat folder change events and reports each one to the store's analytics tracker. If
 * either request flag is set, the folder is marked ignored; otherwise it is requested with false.
 * Exceptions are logged rather than thrown, so one bad event does not stop collection.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class ChatFolderCollector(
    private val store: ChatListStore
) : FlowCollector<ChatFolderChangedEvent> {

    override suspend fun emit(value: ChatFolderChangedEvent) {
        handleFolderUpdate(value)
    }

    private suspend fun handleFolderUpdate(update: ChatFolderChangedEvent) {
        try {
            store.logger.d { "Received chat folder update: $update" }

            with(store.analyticsTracker) {
                if (update.isRequestFolder || update.isRequestFolderIgnored) {
                    ignoreFolder(update.chatId)
                } else {
                    requestFolder(update.chatId, false)
                }
            }
        } catch (e: Exception) {
            store.logger.e(e) { "Failed to process chat folder event" }
        }
    }
}
