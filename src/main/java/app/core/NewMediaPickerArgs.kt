/*
 * Media picker options: by default ten items, all media, no premium messaging.
 */
package app.core

data class NewMediaPickerArgs(
    val maxSelection: Int = 10,
    val mediaFilter: MediaFilter = MediaFilter.ALL,
    val canSendPremiumMessage: Boolean = false
)
