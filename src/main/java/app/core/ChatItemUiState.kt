/*
 * Display state for one chat list row, holding the partner's profile fields, a last-message
 * preview and flags. The sealed LastMessageType chooses between a read or unread status that
 * carries an icon and an incoming state that carries an optional unread count.
 */
package app.core

import androidx.compose.ui.graphics.vector.ImageVector

data class ChatItemUiState(
    val chatId: String,
    val userId: String,
    val name: String,
    val age: Int,
    val avatar: String,
    val lastMessage: String,
    val lastMessageIcon: ImageVector?,
    val lastMessageType: LastMessageType,
    val timestamp: String,
    val isOnline: Boolean,
    val coinAmount: Int,
    val isPinned: Boolean,
    val isVipSupport: Boolean,
    val minUserDomain: MinUserDomain,
) {
    /**
     * Both flags come from the same comparison at construction, so they always agree.
     */
    val isSupport: Boolean = userId == "support"
    val isSupportUser: Boolean = userId == "support"

    sealed interface LastMessageType {

        sealed interface ReadStatus : LastMessageType {
            data object Read : ReadStatus {
                val icon = IconSet.ReadIcon
            }

            data object Unread : ReadStatus {
                val icon = IconSet.UnreadList
            }
        }

        /**
         * The count is kept as text and may be null.
         */
        data class Incoming(val unreadCount: String?) : LastMessageType
    }
}
