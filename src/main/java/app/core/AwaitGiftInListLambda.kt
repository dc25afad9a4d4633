/*
 * True when the list holds an entry with this id that isPlayable accepts.
 */
package app.core

class AwaitGiftInListLambda(
    private val giftId: String,
) {

    suspend operator fun invoke(gifts: List<Gift>): Boolean =
        gifts.any { it.id.value == this.giftId && EnqueueGiftChatLambda.isPlayable(it) }
}
