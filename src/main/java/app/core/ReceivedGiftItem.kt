/*
 * A received gift with its image; count defaults to one.
 */
package app.core

data class ReceivedGiftItem(
    val id: String,
    val imageUrl: String,
    val count: Int = 1,
)
