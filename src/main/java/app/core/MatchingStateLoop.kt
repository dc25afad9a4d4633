/*
 * Chooses which gate effect to send before matching, or starts matching when no gate applies. The
 * checks run in a fixed order: skip flag, sexual preference switch, daily match rewards, then
 * streamer presence. The first check that fires sends its effect on the streaming channel and
 * returns. Only when none fires is a start request built from the profile, gender filter and app
 * version.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class MatchingStateLoop(
    private val scope: CoroutineScope,
    private val skipChecks: Boolean,
    private val dependencies: MatchingViewModel,
) {

    suspend operator fun invoke() {
        if (!scope.isActive) return

        if (skipChecks) {
            dependencies.streaming.send(CallNavEffect.Gate.BeReady)
            return
        }

        val switchKit = dependencies.switchSexualPreferenceLogic.canSwitch()
        if (switchKit) {
            val preference = dependencies.personalProfileRepository.profileLoading.value.getOrNull()
                ?.sexualPreference
            // BOTH gives no target, so when switching is allowed but the preference is BOTH or
            // unknown, nothing is sent and matching does not start.
            val target = preference?.takeIf { it != SexualPreference.BOTH }
            if (target != null) {
                // Analytics failures are swallowed so the bottom sheet effect is still sent.
                runCatching { dependencies.analytics.trackSexualPreference(target.name.lowercase()) }
                dependencies.streaming.send(CallNavEffect.Gate.SwitchToSexualPreferenceFilterBottomSheet(target))
            }
            return
        }

        if (dependencies.matchRewardsVisibility.shouldShowOutOfDailyMatchRewards()) {
            dependencies.streaming.send(CallNavEffect.Gate.ShowOutOfDailyMatchRewards)
            return
        }

        val profile = dependencies.personalProfileRepository.profileLoading.value.getOrNull()
        val role = profile?.role
        // A missing profile or role counts as not a streamer.
        val isStreamer = role?.let { AccountRole.AccessChecks.hasPermission(it, Permission.EarnPoints) } == true
        if (isStreamer) {
            val count = dependencies.streamerMatchCountStorage.getMatchCount()
            // Fires on every tenth match, for example counts 10 and 20, but not 0 or 15.
            if (count % 10 == 0 && count != 0) {
                dependencies.streaming.send(CallNavEffect.Gate.StreamerPresenceCheck)
                return
            }
        }

        dependencies.startMatching(
            MatchingStartRequest(
                matchingFilter = dependencies.matchingEngine.genderFilterState.value.value,
                humanReadableId = profile?.humanReadableId?.value,
                os = dependencies.platformName(),
                version = VersionCodes.toVersionCode(dependencies.appVersion()),
                brand = 2,
            ),
        )
    }
}
