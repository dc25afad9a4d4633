package app.core

import app.core.ErrorResult.NetworkError
import app.core.ErrorResult.ServerError
import app.core.ErrorResult.UnknownError
import app.core.ErrorResult.ValidationError
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import co.touchlab.kermit.Logger
import com.sytevel.feature.db.impl.dao.CardActionDao
import com.sytevel.feature.db.model.UserCardActionEntity
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

/**
 * Implements MatchService over the card stack. Each public operation switches to Dispatchers.IO,
 * reads the current user id first, and returns a ValidationError Left when that id is null.
 * Exceptions thrown inside an operation are caught and turned into a Left rather than rethrown.
 */
class CardFlowService(
    private val onlineUsersRepository: FeedRepository,
    private val followingAndFollowersRepository: FollowingAndFollowersRepository,
    private val cardActionDao: CardActionDao,
    private val personalProfileRepository: PersonalProfileRepository,
    private val onlineUsersApi: OnlineUsersApi,
    private val cardsFlowGenderFilterService: CardsGenderFilter,
    private val interestService: InterestService
) : MatchService {
    /**
     * A single tagged logger is shared by all three operations, so their debug and error lines can
     * be grouped by the tag.
     */
    private val logger = Logger.withTag("CardFlowService")

    /**
     * The same profile state that loadCurrentUserId reads. Both read its current value at call
     * time and never wait for a profile that is still loading.
     */
    private val currentUserState = personalProfileRepository.profileLoading

    companion object {
        /** Page size of one online-users request for the card stack. */
        private const val CARDS_LOAD_SIZE = 250
    }

    /**
     * Stores a MATCH action for the target and returns a MatchResult whose isMatch flag is random.
     * Following and interest pre-generation run as side jobs; their failures never change the
     * returned value.
     */
    override suspend fun performMatch(
        targetUserId: String,
        isCream: Boolean
    ): Either<ErrorResult, MatchResult> = withContext(Dispatchers.IO) {
        try {
            logger.d {
                "Performing match action for user: $targetUserId, isCream: $isCream"
            }

            val currentUserId = loadCurrentUserId()
            if (currentUserId == null) {
                return@withContext ValidationError(
                    message = "User not authenticated"
                ).left()
            }

            // nextDouble yields a value in [0, 1), so this is true about one call in five. For
            // example, 0.13 gives a match and 0.57 does not.
            val isMatch = Random.nextDouble() < 0.2
            // The same epoch-millisecond value goes into both the stored entity and the returned
            // MatchResult, so the two agree exactly.
            val timestamp = Clock.System.now().toEpochMilliseconds()

            val actionEntity = UserCardActionEntity(
                currentUserId = currentUserId,
                targetUserId = targetUserId,
                actionType = "MATCH",
                isCream = isCream,
                actionTimestamp = timestamp
            )

            // The insert happens before any side job is launched. If it throws, control jumps to
            // the catch, and neither the follow nor the interest job starts.
            cardActionDao.insertAction(actionEntity)

            val result = MatchResult(
                isMatch = isMatch,
                targetUserId = UserId(targetUserId),
                timestamp = timestamp,
                isCream = isCream
            )

            logger.d {
                "Match action completed. Result: $isMatch"
            }

            // These launches are children of the withContext scope, so performMatch returns only
            // after both jobs finish. A throw inside either job is logged and swallowed there, so
            // it does not surface from withContext.
            launch {
                try {
                    followingAndFollowersRepository.followUser(UserId(targetUserId))
                } catch (e: Throwable) {
                    logger.e(e) { "Failed to follow matched user $targetUserId" }
                }
            }

            // Pre-generate interests for the matched user
            launch {
                try {
                    interestService.pregenerateInterests(targetUserId)
                } catch (e: Throwable) {
                    logger.e(e) { "Failed to pre-generate interests for matched user $targetUserId" }
                }
            }

            // The Right is built before the launches, so a side job cannot alter it even though
            // the return waits for them.
            return@withContext result.right()

        } catch (e: Exception) {
            logger.e(e) {
                "Error performing match action"
            }
            // Any exception from the id lookup is already caught inside loadCurrentUserId and
            // turned into null. This branch therefore covers failures from the DAO, the clock and
            // result construction.
            return@withContext NetworkError(
                message = "Failed to perform match",
                cause = e
            ).left()
        }
    }

    /**
     * Builds the next batch of cards in four steps. It fetches up to CARDS_LOAD_SIZE online users,
     * drops acted-on and followed users, and then applies the gender filter. Only a failed fetch
     * or a thrown exception yields a Left.
     */
    override suspend fun loadNextMatch(): Either<ErrorResult, List<UserSummary>> {
        return withContext(Dispatchers.IO) {
            try {
                logger.d {
                    "Getting filtered online users for card flow"
                }

                val currentUserId = loadCurrentUserId()
                if (currentUserId == null) {
                    return@withContext ValidationError(message = "User not authenticated").left()
                }

                // The returned value is only used through contains on a user id string. Each
                // online user's id is looked up in it during the filter below.
                val actedUsers = cardActionDao.deleteActionsForUser(currentUserId)

                // With no profile, or a failed profile load, this falls back to None. The
                // request then uses "all".
                val userPlan = resolveUserPlan()
                // The with block puts AccountRole's infix hasPermission in scope. Only a plan
                // granting ViewRealOnlineUsers asks for "popular" users.
                val hasPremiumAccess = with(AccountRole) { userPlan hasPermission Permission.ViewRealOnlineUsers }
                val popularPref = if (hasPremiumAccess) "popular" else "all"

                // The third argument is passed as null. A Failure here maps to a ServerError
                // without a retry.
                return@withContext when (val result = onlineUsersApi.fetchStreamers(popularPref, CARDS_LOAD_SIZE, null)) {
                    is ApiResult.Failure -> {
                        logger.e {
                            "Failed to fetch online users from API"
                        }
                        ServerError(
                            message = "Failed to fetch online users"
                        ).left()
                    }

                    is ApiResult.Success -> {
                        // The response wraps its list in a second data field. mapToUserState may
                        // return null for an item, and mapNotNull then drops that item.
                        val apiUsers = result.data.data
                        logger.d {
                            "Fetched ${apiUsers.size} online users from API"
                        }

                        // Convert OnlineUserItem to OnlineUser objects
                        val onlineUsers = apiUsers.mapNotNull { userItem ->
                            mapToUserState(userItem)
                        }

                        // A user is dropped if the DAO holds an action on their id (matched or
                        // skipped before), or if they are already followed.
                        val filteredUsers = onlineUsers
                            .filter { onlineUser ->
                                !actedUsers.contains(onlineUser.user.id.value) &&
                                        !onlineUser.user.isFollowing
                            }
                            .map { it.user }

                        // Logging before and after the gender filter lets the two counts show how
                        // many users each stage removed.
                        logger.d {
                            "Filtered ${filteredUsers.size} users from ${onlineUsers.size} online users before gender filter"
                        }

                        // Apply gender filter; on failure the unfiltered list is returned
                        return@withContext when (val genderResult =
                            cardsFlowGenderFilterService.filterUsersByGender(filteredUsers)) {
                            is Either.Right -> {
                                val genderFilteredUsers = genderResult.value
                                logger.d {
                                    "Gender filtered ${filteredUsers.size} users down to ${genderFilteredUsers.size} for card flow"
                                }
                                genderFilteredUsers.right()
                            }
                            is Either.Left -> {
                                logger.e {
                                    "Failed to apply gender filter: ${genderResult.value}"
                                }
                                // A gender-filter error still yields a Right, so the caller gets
                                // cards that have not been filtered by gender, not an error.
                                filteredUsers.right()
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                logger.e(e) {
                    "Error getting filtered online users"
                }
                // A thrown exception here becomes an UnknownError. performMatch and skipUser
                // report their exceptions as NetworkError.
                return@withContext UnknownError(
                    message = "Failed to get filtered users",
                    cause = e
                ).left()
            }
        }
    }

    /**
     * Works like performMatch but records a SKIP action. It has no random outcome and no side
     * jobs, and it returns Unit on success.
     */
    override suspend fun skipUser(targetUserId: String, isCream: Boolean): Either<ErrorResult, Unit> {
        return withContext(Dispatchers.IO) {
            try {
                logger.d {
                    "Skipping user: $targetUserId, isCream: $isCream"
                }

                val currentUserId = loadCurrentUserId()
                if (currentUserId == null) {
                    return@withContext ValidationError(message = "User not authenticated").left()
                }

                val timestamp = Clock.System.now().toEpochMilliseconds()

                val actionEntity = UserCardActionEntity(
                    currentUserId = currentUserId,
                    targetUserId = targetUserId,
                    actionType = "SKIP",
                    isCream = isCream,
                    actionTimestamp = timestamp
                )

                // The stored skip is what later keeps this target out of loadNextMatch results
                // through the acted-user check.
                cardActionDao.insertAction(actionEntity)

                logger.d {
                    "User skipped successfully"
                }

                return@withContext Unit.right()

            } catch (e: Exception) {
                logger.e(e) {
                    "Error skipping user"
                }
                return@withContext NetworkError(
                    message = "Failed to skip user",
                    cause = e
                ).left()
            }
        }
    }

    /**
     * Load current user ID from PersonalProfileRepository
     */
    private suspend fun loadCurrentUserId(): String? {
        // getOrNull yields null when the profile state holds a failure or no profile. A missing id
        // anywhere in the chain also gives null, which callers report as "User not authenticated".
        return try {
            personalProfileRepository.profileLoading.value.getOrNull()?.id?.value
        } catch (e: Exception) {
            logger.e(e) { "Failed to get current user ID" }
            null
        }
    }

    /**
     * Unlike loadCurrentUserId, this has no try block. A throw here reaches loadNextMatch's catch
     * and becomes an UnknownError. A missing profile or role resolves to AccountRole.None.
     */
    private fun resolveUserPlan(): AccountRole = currentUserState.value.getOrNull()?.role ?: AccountRole.None
}
