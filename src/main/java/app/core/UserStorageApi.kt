package app.core

import arrow.core.Either
import kotlinx.coroutines.flow.Flow

/**
 * Other users' profiles kept on the device; [RoomUserStorage] keeps them in the users and stories
 * tables. Right(null) means the user is not stored, Left a storage failure.
 */
interface UserStorageApi {
    suspend fun getUserById(userId: String): Either<DatabaseFailure, UserProfile?>

    fun observeUser(userId: String): Flow<UserProfile?>

    suspend fun updateUser(user: UserProfile): Either<DatabaseFailure, Unit>

    /** Inserts the user, or updates the row when one is stored already, and stores its stories. */
    suspend fun insertUser(user: UserProfile): Either<DatabaseFailure, Unit>
}
