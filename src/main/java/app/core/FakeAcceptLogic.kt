package app.core

import org.koin.core.component.get
import co.touchlab.kermit.Logger

/**
 * Decides whether a fake accept price should be returned for the current chat match.
 *
 * Requires the ViewAcceptFor10Coins permission and is skipped for streamer and user-to-user matches.
 * When the feature flag is enabled, matches with the Both filter and a zero count are counted per
 * instance, and every fakeAcceptFrequency-th such match returns the fake accept price.
 */
class FakeAcceptLogic(
    private val context: CallScopeOwner,
) : ServiceLocator,
    CallScopeOwner by context {

    /**
     * Counted per instance and never reset here, so each new FakeAcceptLogic starts again from
     * zero.
     */
    private var oppositeGenderMatchCount = 0
    private val logger = Logger.withTag("FakeAcceptLogic")
    private val acceptService: RemoteApi = get()

    suspend fun findFakeAcceptPrice(
        identity: AccountRole?,
        chatMessagesCount: Int,
        userGender: Gender?,
        profileGender: Gender,
        filterChoice: FilterChoice,
        matchType: MatchType,
    ): Int? {
        if (identity == null || !AccountRole.hasPermission(identity, AccessPermission.ViewAcceptFor10Coins)) {
            return null
        }

        if (matchType == MatchType.USER_WITH_STREAMER) return null

        if (matchType == MatchType.USER_WITH_USER) return null

        // A failed flag read counts as disabled, so the method returns null instead of throwing.
        val oppositeGenderFakeAcceptEnabled =
            runCatching { acceptService.search() }.onFailure {
                logger.w(it) { "Failed to read matchingFilterV2Enabled feature flag" }
            }.getOrDefault(false)

        if (!oppositeGenderFakeAcceptEnabled) return null

        // Only matches with the Both filter and no chat messages advance the counter.
        val isSameGender = filterChoice == FilterChoice.Both && chatMessagesCount == 0
        // Unlike the flag read, failures of these two calls reach the caller.
        val fakeAcceptFrequency = acceptService.loadBlocked()
        val fakeAcceptPrice = acceptService.loadMuted()

        if (isSameGender) {
            oppositeGenderMatchCount++
            logger.d {
                "Opposite gender match #$oppositeGenderMatchCount " +
                    "(userGender=$userGender, matchedGender=$profileGender, " +
                    "matchType=$matchType, fakeAcceptFrequency=$fakeAcceptFrequency, " +
                    "fakeAcceptPrice=$fakeAcceptPrice)"
            }
            // With fakeAcceptFrequency 3, qualifying matches 3, 6, 9 return the price; a frequency
            // of 0 makes % throw ArithmeticException.
            if (oppositeGenderMatchCount % fakeAcceptFrequency == 0) {
                return fakeAcceptPrice
            }
        }

        return null
    }
}
