package app.core

import arrow.core.Either
import arrow.core.Option

/**
 * A per-user stored list of ids (the interests [InterestsRepository] keeps), read and written as
 * one record.
 */
interface CloudSyncApi {
    /**
     * Both calls suspend, so the result comes back when the call resumes.
     */
    suspend fun fetchRecord(userId: String): Either<SyncFailure, Option<List<String>>>

    suspend fun uploadBatch(userId: String, interests: List<String>): Either<SyncFailure, Unit>

    interface SyncFailure {
        /**
         * Stateless singleton. equals is true for any instance of the type, and the constant
         * hashCode keeps hashing consistent with that.
         */
        object SerializationFailure : SyncFailure {
            override fun equals(other: Any?): Boolean = other is SerializationFailure

            override fun hashCode(): Int = -196558563

            override fun toString(): String = "SerializationError"
        }
    }
}
