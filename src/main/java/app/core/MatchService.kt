package app.core

import arrow.core.Either

/**
 * The cards flow's swipe calls ([CardFlowService] implements them). Kotlin form of
 * MatchService.java, whose Continuation-parameter methods a suspend override cannot implement;
 * isCream defaults to false as in its performMatchWithDefaults/skipUserWithDefaults.
 */
interface MatchService {
    suspend fun loadNextMatch(): Either<ErrorResult, List<UserSummary>>

    suspend fun performMatch(targetUserId: String, isCream: Boolean = false): Either<ErrorResult, MatchResult>

    suspend fun skipUser(targetUserId: String, isCream: Boolean = false): Either<ErrorResult, Unit>
}
