package app.core

import arrow.core.Either
import arrow.core.Option
import kotlinx.coroutines.flow.Flow

/**
 * The local gift catalog (Room table gifts): the cached gift list and, per gift, where its
 * downloaded video and sound stand. Implemented by [GiftRepositoryImpl].
 */
interface GiftRepository {
    fun observeGifts(): Flow<List<Gift>>

    suspend fun findGiftById(id: String): Either<StorageError, Option<Gift>>

    suspend fun clearAll(): Either<StorageError, Unit>

    suspend fun updateLoadState(
        id: String,
        mediaType: MediaType,
        state: LoadState,
        localPath: String?,
    ): Either<StorageError, Unit>

    /** Replaces the stored catalog with [gifts] and returns what was written. */
    suspend fun refreshGifts(gifts: List<Gift>): Either<StorageError, List<Gift>>

    /** A storage operation threw. */
    data class StorageError(val cause: Throwable)
}
