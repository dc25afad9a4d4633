/*
 * Displayed media, either a mascot or a photo, each with a URL, action buttons and a moderation
 * flag.
 */
package app.core

sealed class MediaContent {
    abstract val url: String
    abstract val buttons: List<MascotAction>
    abstract val onModeration: Boolean

    /**
     * By default offers both change-mascot and pick-media actions and is not on moderation.
     */
    data class Mascot(
        override val url: String,
        override val buttons: List<MascotAction> = listOf(
            MascotAction.ChangeMascot(),
            MascotAction.PickMedia(),
        ),
        override val onModeration: Boolean = false,
    ) : MediaContent()

    /**
     * Offers only pick-media by default, and the moderation flag must be given.
     */
    data class Photo(
        override val url: String,
        override val buttons: List<MascotAction> = listOf(
            MascotAction.PickMedia(),
        ),
        override val onModeration: Boolean,
    ) : MediaContent()
}
