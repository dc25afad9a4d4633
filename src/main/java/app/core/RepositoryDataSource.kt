/*
 * Implements FollowersDataSource by converting each user id string with UserId.fromString and
 * returning the repository's result unchanged.
 */
package app.core

class RepositoryDataSource(
    private val repository: FollowingAndFollowersRepository
) : FollowersDataSource {
    override suspend fun fetch(userId: String): Result<List<Follower>> {
        return repository.fetchByUserId(UserId.fromString(userId))
    }

    override suspend fun store(userId: String): Result<Unit> {
        return repository.storeByUserId(UserId.fromString(userId))
    }

}
