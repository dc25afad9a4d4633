/*
 * Describes notification settings: a channel id, an optional count, an enabled flag (true by
 * default) and the data of the channel to post on.
 */
package app.core

sealed interface NotificationConfiguration {
  class NotificationConfigImpl(
    val channelId: Int,
    val count: Int? = null,
    val notificationChannelData: NotificationChannelData = NotificationChannelData(),
    val enabled: Boolean = true,
  ): NotificationConfiguration {
    /**
     * By default the channel has a fixed id, the name "General", an empty description and no
     * group.
     */
    class NotificationChannelData(
      val id: String = "DEFAULT_NOTIFICATION_CHANNEL_ID",
      val name: String = "General",
      val description: String = "",
      val group: String? = null,
    )
  }
}
