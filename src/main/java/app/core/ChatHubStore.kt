/*
 * Backs a connection-mode settings screen whose state starts from the stored profile. SelectMode
 * and BusyStatusChanged events edit that state only in memory. ClickSave writes the selected mode
 * and busy status into a copy of the profile and saves it through the repository. When the save
 * succeeds, a Back navigation effect is emitted.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class ChatHubStore(
    private val personalProfileRepository: PersonalProfileRepository,
    private val featureFlagsService: RemoteApi,
    private val busyStatusService: BusyStatusScheduler
) : BaseViewModel() {
    private val eventChannel = EventChannel<NavigationEffect>()
    val eventFlow = eventChannel.asEventFlow()

    private val profileFlow = personalProfileRepository.profileState
    /**
     * The initial state reads profileState.value once, so later profile changes do not reach this
     * state unless events change it; the switcher's visibility comes from
     * featureFlagsService.isPaused().
     */
    private val mutableUiState = MutableStateFlow(
        ConnectionModeUiState(
            selectedMode = ChatModeMapper.fromLocalMode(personalProfileRepository.profileState.value.connectionMode),
            busyStatusEnabled = personalProfileRepository.profileState.value.busyStatusEnabled,
            showBusyStatusSwitcher = featureFlagsService.isPaused()
        )
    )
    val uiState = mutableUiState.asStateFlow()

    // Keeps the stored timestamp while busy status stays on, stamps the current time when it is
    // newly switched on, and clears it when it is off.
    private suspend fun resolveDisplayTime(isEnabled: Boolean): LocalDateTime? {
        // A null profile counts as previously disabled, so enabling then stamps the current time.
        val currentProfile = profileFlow.firstOrNull()
        val wasEnabled = currentProfile != null && currentProfile.busyStatusEnabled
        return when {
            wasEnabled && isEnabled -> currentProfile?.busyStatusEnabledAt
            wasEnabled && !isEnabled -> null
            !wasEnabled && isEnabled -> Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            else -> null
        }
    }

    fun onEvent(event: ChatHubEvent) {
        when (event) {
            // The save runs on the IO dispatcher, and the loading flag covers the whole
            // build-and-save sequence.
            ChatHubEvent.ClickSave -> launch(Dispatchers.IO) {
                mutableUiState.update { it.copy(loading = true) }
                // resolveDisplayTime runs before applyProfileUpdate, so it compares against the
                // previously saved flag: saved off and now on gives the current time, saved on and
                // still on keeps the old timestamp.
                val response = personalProfileRepository.profileState.value.copy(
                    connectionMode = ChatModeMapper.toLocalMode(mode = uiState.value.selectedMode),
                    busyStatusEnabled = uiState.value.busyStatusEnabled,
                    busyStatusEnabledAt = resolveDisplayTime(isEnabled = uiState.value.busyStatusEnabled)
                )
                personalProfileRepository.applyProfileUpdate(response)
                    .onRight {
                        // This checks the profile returned by the update, not the screen state,
                        // before scheduling the delayed clear.
                        if (it.busyStatusEnabled) {
                            busyStatusService.clearWithDelay()
                        }
                        eventChannel.setValue(NavigationEffect.Back)
                    }

                // The loading flag is reset after either outcome, because only the success branch
                // is handled above.
                mutableUiState.update {
                    it.copy(loading = false)
                }
            }

            is ChatHubEvent.SelectMode -> {
                mutableUiState.update {
                    it.copy(
                        selectedMode = event.connectionMode,
                        busyStatusEnabled = if (event.connectionMode == ConnectionMode.CHAT_MODE) true else it.busyStatusEnabled
                    )
                }
            }

            is ChatHubEvent.BusyStatusChanged -> {
                mutableUiState.update {
                    it.copy(busyStatusEnabled = event.enabled)
                }
            }

            // Leaves the screen without saving, so any edits held only in the state are discarded.
            ChatHubEvent.ClickBack -> eventChannel.setValue(NavigationEffect.Back)
        }
    }
}
