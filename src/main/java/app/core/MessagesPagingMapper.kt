/*
 * Pairs the paging data with the gift list unchanged, so both travel as one value.
 */
package app.core

import androidx.paging.PagingData

class MessagesPagingMapper {
    suspend operator fun invoke(
        pagingData: PagingData<ChatMessage>,
        gifts: List<Gift>
    ): Pair<PagingData<ChatMessage>, List<Gift>> {
        return pagingData to gifts
    }
}
