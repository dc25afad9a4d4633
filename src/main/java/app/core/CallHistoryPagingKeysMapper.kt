package app.core

import com.sytevel.feature.db.model.CallHistoryPagingKeysEntity

/** Maps the call history paging keys to and from their one stored row. */
object CallHistoryPagingKeysMapper {
    /** The call history keys table holds a single row under this id. */
    private const val KEYS_ID = "call_history"

    fun toEntity(keys: PagingKeys): CallHistoryPagingKeysEntity = CallHistoryPagingKeysEntity(
        id = KEYS_ID,
        currentPagingKey = keys.currentKey,
        previousPagingKey = keys.previousKey,
        hasPreviousPagingKey = keys.hasPrevious,
        nextPagingKey = keys.nextKey,
        hasNextPagingKey = keys.hasNext,
        hasNoData = keys.hasNoData,
    )

    fun toPagingKeys(entity: CallHistoryPagingKeysEntity): PagingKeys = PagingKeys(
        currentKey = entity.currentPagingKey,
        previousKey = entity.previousPagingKey,
        hasPrevious = entity.hasPreviousPagingKey,
        nextKey = entity.nextPagingKey,
        hasNext = entity.hasNextPagingKey,
        hasNoData = entity.hasNoData,
    )
}
