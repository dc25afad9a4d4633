/*
 * Each filter for the chat list is a singleton that pairs a string key with a string resource used
 * as its UiText.
 */
package app.core

sealed class ChatFilter(
    override val name: String,
    override val icon: UiText
) : FeedFilterBase(name, icon) {

    data object Recent : ChatFilter("all", icon = ofResource(Res.string.all_filter))
    data object Following : ChatFilter("followingsOnly", icon = ofResource(Res.string.following))
    data object Unread : ChatFilter("unreadOnly", icon = ofResource(Res.string.unread))
    data object Online : ChatFilter("onlineOnly", icon = ofResource(Res.string.online_filter))


    companion object {
        /**
         * Returns all four filters in a fixed order.
         */
        fun getAll(): List<ChatFilter> = listOf(
            Recent,
            Following,
            Unread,
            Online
        )
    }
}
