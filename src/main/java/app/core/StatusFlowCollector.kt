/*
 * Collects profile updates and copies each profile's balance into the view model's mutable state,
 * leaving every other state field unchanged.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class StatusFlowCollector(
    private val dependencies: MatchingViewModel,
) : FlowCollector<PersonalProfileDomain> {
    override suspend fun emit(value: PersonalProfileDomain) {
        applyStatus(profile = value)
    }

    suspend fun applyStatus(profile: PersonalProfileDomain) {
        // update retries the copy if the state changes concurrently, so no other change is lost.
        dependencies.mutableState.update { current ->
            current.copy(balance = profile.balance.value)
        }
    }
}
