/*
 * Builds the daily match rewards widget state by combining remote rewarding availability, the
 * loaded profile, the balance currently shown and any pending balance update. The init collector
 * watches the profile's matchRewardsBalance and either seeds the shown balance or records a
 * change. onEvent clears that change once the UI has consumed it. All coroutines run in the scope
 * borrowed from scopeContext.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.get
import org.koin.core.component.inject
import app.core.AccountRole.AccessChecks.hasPermission

class RewardsViewModel(
    private val scopeContext: CoroutineScopeContext
) : InitialScopeContext, CoroutineScopeContext {
    private val profileRepository: RemoteApi = get()
    private val personalProfileStore: PersonalProfileRepository = get()

    private val rewardsUseCase: RewardsUseCase by inject()

    private val amountValue = MutableStateFlow<AmountValue>(AmountValues.getEmpty())

    /**
     * A balance already loaded when the view model is built counts as seeded, so it is never
     * reported as an update.
     */
    private val profileIdState = MutableStateFlow(
        personalProfileStore.profileLoading.value.fold(ifEmpty = { null },
            ifSome = { it.matchRewardsBalance })
    )

    /**
     * Reads false until the single remote call returns.
     */
    private val rewardsEnabled = flow { emit(profileRepository.rewardingEnabled()) }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )

    /**
     * Visible only when rewarding is enabled and the loaded profile's role has ViewMatchRewards; a
     * missing profile hides it.
     */
    val uiState = viewModelScope.combineSharedStates(
        SharingStarted.Eagerly,
        rewardsEnabled,
        personalProfileStore.profileLoading,
        profileIdState,
        amountValue,
    ) { enabled, personalProfile, profileId, amountValueUpdate ->
        DailyMatchRewardsWidgetUIState(
            visible = enabled && personalProfile.getOrNull()?.role?.hasPermission(Permission.ViewMatchRewards) == true,
            amount = profileId,
            amountUpdateValue = amountValueUpdate
        )
    }

    override val viewModelScope: CoroutineScope
        get() = scopeContext.viewModelScope

    init {
        viewModelScope.launch {
            // The first known balance seeds the indicator; later changes are reported as an amount update.
            personalProfileStore.profileLoading.map { it.getOrNull()?.matchRewardsBalance }
                .collectLatest { profileId ->
                    if (profileId != null && profileId != profileIdState.value) {
                        // Example: shown null, 50 arrives, shown becomes 50; then 70 arrives, the
                        // update becomes 70 while 50 stays shown.
                        if (profileIdState.value == null) {
                            profileIdState.value = profileId
                        } else {
                            amountValue.value = AmountValues.wrap(profileId)
                        }
                    } else {
                        amountValue.value = AmountValues.getEmpty()
                    }
                }
        }
    }

    fun onEvent(event: ReceiptEvent) {
        when (event) {
            is ReceiptEvent.AmountValueUpdateConsumed -> {
                // Adopting the current balance means an equal value collected later clears rather
                // than repeats the update.
                profileIdState.value = personalProfileStore.profileLoading.value.getOrNull()?.matchRewardsBalance
                amountValue.value = AmountValues.getEmpty()
            }
            is ReceiptEvent.OnInfoClick -> {
                viewModelScope.launch {
                    rewardsUseCase.navigateToDailyMatchRewards()
                }
            }
        }
    }
}
