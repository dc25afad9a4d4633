/*
 * Receives pairs of an optional profile and a list of calls, and for each call asks the router to
 * notify according to the profile's role, passing the profile balance and that call's price.
 */
package app.core

import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelPairCollector(
    private val flowHelper: FlowHelper,
) : FlowCollector<Pair<Option<PersonalProfileDomain>, List<CallState>>> {
    override suspend fun emit(value: Pair<Option<PersonalProfileDomain>, List<CallState>>) {
        handlePairs(value)
    }

    private suspend fun handlePairs(pair: Pair<Option<PersonalProfileDomain>, List<CallState>>) {
        val option = pair.first
        val calls = pair.second
        for (call in calls) {
            val profile = option.getOrNull()
            // With no profile every call is skipped, so an empty Option or an empty list sends
            // nothing, and roles other than ParentRole and MatchMode send nothing either.
            if (profile == null) continue
            when {
                profile.role is AccountRole.ParentRole -> {
                    flowHelper.router.notifyParent(profile.balance, call.price)
                }
                profile.role is AccountRole.MatchMode -> {
                    flowHelper.router.notifyMatch(profile.balance, call.price)
                }
            }
        }
    }
}
