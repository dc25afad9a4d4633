package app.core

import kotlinx.coroutines.flow.first
import org.koin.core.component.get

/**
 * Determines when the "out of Daily Match Rewards" section becomes visible in the matching
 * process.
 *
 * The section is shown when the user's match rewards balance ([PersonalProfileDomain.matchRewardsBalance]) is
 * zero on the first check, or has dropped from a non-zero value to zero since the previous check.
 *
 * The current balance is compared against the most recent cached balance ([balanceCache]), which is
 * replaced with the current value on every check.
 */
class MatchRewardsVisibility(private val context: CallScopeOwner) :
    ServiceLocator, CallScopeOwner by context {
    private val matchRewards: PersonalProfileRepository = get()
    private val featureFlags: RemoteApi = get()

    private val logger = TaggedLogger.DEFAULT.withTag("MatchingProcessDailyMatchRewards")

    /**
     * Starts as null so the first check can be told apart from later ones. Each instance keeps its
     * own history of checks.
     */
    private val balanceCache: AtomicValueHolder = ofObject(null)

    /**
     * Returns `true` if the "out of Daily Match Rewards" section should be displayed.
     *
     * The feature flag and the ViewMatchRewards permission must both allow it. The balance of the
     * first available profile is then swapped into [balanceCache] and compared with the previous one.
     *
     * @return `true` if the Daily Match Rewards section should be shown, `false` otherwise.
     */
    suspend fun shouldShowOutOfDailyMatchRewards(): Boolean {
        logger.d { "showOutOfDailyMatchRewards(): invoked" }

        // The entire feature is gated behind a flag.
        val featureEnabled = featureFlags.loadTyping()
        logger.d { "showOutOfDailyMatchRewards(): daily match rewards feature enabled=$featureEnabled" }
        if (!featureEnabled) {
            logger.d { "showOutOfDailyMatchRewards(): feature disabled, returning false" }
            // Returning here leaves balanceCache untouched. A later enabled check then compares
            // against the last balance seen while enabled, so cached 5 followed by 0 now gives
            // true.
            return false
        }

        // Wait for the first emission that holds a profile.
        val profile: PersonalProfileDomain = matchRewards.profileLoading()
            .first { it.isSome() }
            .getOrNull()
            ?: run {
                logger.w { "showOutOfDailyMatchRewards(): profile is null after isSome() filter, returning false" }
                return false
            }

        // Only users with the ViewMatchRewards permission can see the section.
        val hasMatchRewardsAccess =
            AccountRole.AccessChecks.hasPermission(profile.role, Permission.ViewMatchRewards)
        logger.d { "showOutOfDailyMatchRewards(): has ViewMatchRewards permission=$hasMatchRewardsAccess" }
        if (!hasMatchRewardsAccess) {
            logger.d { "showOutOfDailyMatchRewards(): missing ViewMatchRewards permission, returning false" }
            // As with the flag, the balance is not cached for users without the permission.
            return false
        }

        // The current remaining "Daily Match Rewards" balance.
        val balance = profile.matchRewardsBalance

        // Read the previous check's balance and store the current one in a single atomic step.
        // The first check ever performed sees `null` (no prior value).
        val previousBalance = balanceCache.getAndSet2(balance) as Int?

        // Evaluate trigger
        //
        // Detection strategy:
        //   - On the very first check (previousBalance == null) the balance must already be 0,
        //     because there is no earlier value to detect a transition from.
        //   - Otherwise the balance must just have changed from non-zero to zero.

        val shouldShow = if (previousBalance == null) {
            // A non-zero first balance returns false but is still stored, so a later drop to zero
            // is detected.
            logger.d { "showOutOfDailyMatchRewards(): first check, balance=$balance" }
            // First check: balance is 0 — show immediately
            (balance == 0)
        } else {
            logger.d { "showOutOfDailyMatchRewards(): balance changed from $previousBalance to $balance" }
            // The section shows once per drop to zero. For example, 3 then 0 gives true, 0 then 0
            // gives false, and 0 then 2 gives false.
            previousBalance != 0 && balance == 0
        }

        logger.d { "showOutOfDailyMatchRewards(): returning shouldShow=$shouldShow" }
        return shouldShow
    }

}
