package app.core

import arrow.core.Option

/**
 * The interests shown for another user on the call and story screens: the bundled catalog, and
 * per user a list marked against the own profile's interests. [ProfileInterestRepository] is the
 * implementation.
 */
interface InterestService {
    val catalog: InterestCatalog

    /** None when the own profile has no interest from the catalog. */
    suspend fun getUserInterestsWithMatching(userId: String): Option<List<InterestWithStatus>>

    /** The name the call and story screens ask by. */
    suspend fun getInterests(userId: String): Option<List<InterestWithStatus>> =
        getUserInterestsWithMatching(userId)

    /** Builds and stores the user's list ahead of showing it; the cards flow calls this. */
    suspend fun pregenerateInterests(userId: String) {
        getUserInterestsWithMatching(userId)
    }
}
