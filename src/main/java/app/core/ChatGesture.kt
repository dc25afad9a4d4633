package app.core

/**
 * One pose the locker's verification camera asks for, built from a gesture example:
 * [emoji] holds the example image URL, later saved as the reference photo.
 */
data class ChatGesture(
    val id: String,
    val name: String,
    val description: String,
    val emoji: String,
    val mediaId: String,
    val targetElements: List<String>,
    val instruction: String,
)
