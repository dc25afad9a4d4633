/*
 * Suspends until the catalog emits a list holding a playable giftId entry, then returns that list.
 */
package app.core

import kotlinx.coroutines.flow.first

class AwaitGiftFirstLambda(
    private val host: ChatRoomLogic,
    private val giftId: String,
) {

    suspend operator fun invoke(): List<Gift> =
        this.host.giftCatalog.gifts.first { gifts -> AwaitGiftInListLambda(this.giftId).invoke(gifts) }
}
