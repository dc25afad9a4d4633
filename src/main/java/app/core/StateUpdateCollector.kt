package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Обновляет баланс в состоянии экрана по каждому профилю PersonalProfileDomain из потока.
 */
class StateUpdateCollector(
    private val viewModel: MatchingProcessViewModel
) : FlowCollector<PersonalProfileDomain> {

    override suspend fun emit(value: PersonalProfileDomain) {
        updateState(value)
    }

    private suspend fun updateState(userProfile: PersonalProfileDomain) {
        // update re-applies the copy if another writer changed the state meanwhile, so only
        // balance is replaced and other fields survive.
        viewModel.mutableUiState.update { it.copy(balance = userProfile.balance.value) }
    }
}
