/*
 * Serializable payload naming a chat and its two request-folder flags.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ChatFolderChangedEvent(val chatId: String, val isRequestFolder: Boolean, val isRequestFolderIgnored: Boolean)
