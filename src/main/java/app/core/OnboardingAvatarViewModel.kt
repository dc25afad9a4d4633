package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The onboarding avatar step. The photo comes from the media picker (uploaded as the onboarding
 * avatar and kept in [AvatarDataManager]); without one, a mascot picked for the answered gender
 * stands in and is set through `profiles/me/mascot` when the user goes on.
 */
class OnboardingAvatarViewModel(
    private val avatarDataManager: AvatarDataManager,
    private val staticMediaProvider: StaticMediaProvider,
    private val profileMediaApi: ProfileMediaApi,
    private val onboardingRepository: OnboardingRepository,
) : BaseViewModel() {

    private val navigationChannel = EventChannel<AvatarNavigationEvent>()
    val navigationFlow = navigationChannel.asEventFlow()

    private val mutableState = MutableStateFlow(OnboardingAvatarUiState())
    private var mascot: MascotMedia? = null

    /** The picked photo, and the option buttons that fit it, are laid over the step's own state. */
    val uiState: StateFlow<OnboardingAvatarUiState> =
        combine(mutableState, avatarDataManager.photoData) { state, photo ->
            state.copy(
                avatarData = photo,
                avatarButtons = if (photo != null) listOf(PickMediaButton(), DeleteButton())
                else listOf(PickMediaButton(), ChangeMascotAvatarButton()),
            )
        }.stateIn(scope, SharingStarted.Eagerly, mutableState.value)

    init {
        pickMascot()
    }

    fun handleEvent(event: OnboardingAvatarEvent) {
        when (event) {
            OnboardingAvatarEvent.Back -> navigationChannel.setValue(AvatarNavigationEvent.Back)
            OnboardingAvatarEvent.Click -> onAvatarClick()
            is OnboardingAvatarEvent.Select -> when (event.option) {
                is DeleteButton -> navigationChannel.setValue(DeleteAvatarRequested)
                is ChangeMascotAvatarButton -> pickMascot()
                else -> navigationChannel.setValue(AvatarNavigationEvent.OpenMediaPicker)
            }
            OnboardingAvatarEvent.DeleteConfirmed -> avatarDataManager.deletePhoto()
            OnboardingAvatarEvent.Retry -> onContinue()
        }
    }

    private fun onAvatarClick() {
        if (avatarDataManager.photoData.value != null) {
            navigationChannel.setValue(DeleteAvatarRequested)
        } else {
            navigationChannel.setValue(AvatarNavigationEvent.OpenMediaPicker)
        }
    }

    private fun pickMascot() {
        launch {
            val gender = onboardingRepository.getGender()?.lowercase().orEmpty()
            val picked = staticMediaProvider.pickRandomMascot(gender) ?: return@launch
            mascot = picked
            mutableState.update { it.copy(mascotDisplayUrl = picked.displayUrl) }
        }
    }

    /** With a photo the step is done; otherwise the shown mascot becomes the avatar first. */
    private fun onContinue() {
        if (avatarDataManager.photoData.value != null) {
            navigationChannel.setValue(AvatarNavigationEvent.Next)
            return
        }
        val picked = mascot ?: return navigationChannel.setValue(AvatarNavigationEvent.Next)
        launch {
            mutableState.update { it.copy(isLoading = true) }
            val result = profileMediaApi.setMascot(MascotRequest(picked.mediaId))
            mutableState.update { it.copy(isLoading = false) }
            if (result is ApiResult.Success) {
                onboardingRepository.saveAvatarUrl(picked.displayUrl)
                navigationChannel.setValue(AvatarNavigationEvent.Next)
            } else {
                logger.e { "Failed to set the onboarding mascot: $result" }
            }
        }
    }
}
