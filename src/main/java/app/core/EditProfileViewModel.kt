/*
 * Profile data reaches the screen through one path: each loaded profile from profileRepository
 * goes to show, which caches it in profile and rebuilds the whole state. Taps go through onEvent,
 * which becomes a one-shot action, or a mascot change for that button. The tap branches read the
 * cached profile, so their values are only as fresh as the last load. changeMascot never edits the
 * state directly; after a successful set it only asks the repository to refresh.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Backs the edit-profile screen: shows the own avatar and the name, bio, location and interests
 * rows from the loaded profile, turns taps into [EditProfileAction]s, and sets a new random mascot
 * when the avatar's change-mascot button is tapped.
 */
class EditProfileViewModel(
    private val profileRepository: PersonalProfileRepository,
    private val interestService: InterestService,
    private val staticMediaService: StaticMediaProvider,
    private val profileMediaApi: ProfileMediaApi,
) : BaseViewModel() {

    private val actions = EventChannel<EditProfileAction>()
    val eventFlow = actions.asEventFlow()

    private val mutableState = MutableStateFlow(EditProfileMainUiState())
    val stateFlow: StateFlow<EditProfileMainUiState> = mutableState.asStateFlow()

    /**
     * Stays null until the first loaded profile arrives, so a Name tap before then opens the
     * dialog with an empty name, and a Location tap sends a null location.
     */
    private var profile: PersonalProfileDomain? = null

    init {
        launch {
            // Only present values reach show. An empty emission leaves both the state and the
            // cached profile as they were.
            profileRepository.profileLoading.collect { loaded -> loaded.onSome(::show) }
        }
    }

    fun onEvent(event: EditProfileEvent) {
        when (event) {
            EditProfileEvent.BackClicked -> actions.setValue(EditProfileAction.Back)
            EditProfileEvent.ProfileClicked -> actions.setValue(EditProfileAction.AvatarPicker)
            is EditProfileEvent.ButtonClicked -> when (event.action) {
                is MascotAction.PickMedia -> actions.setValue(EditProfileAction.AvatarPicker)
                is MascotAction.ChangeMascot -> changeMascot()
            }
            is EditProfileEvent.ItemClicked -> when (event.item.id) {
                ItemId.Name -> actions.setValue(ShowDialog(profile?.username?.currentName.orEmpty()))
                ItemId.Bio -> actions.setValue(EditProfileAction.Bio)
                ItemId.Location -> actions.setValue(EditProfileAction.Location(profile?.location))
                ItemId.Interests -> actions.setValue(EditProfileAction.Interests)
            }
        }
    }

    private fun show(domain: PersonalProfileDomain) {
        profile = domain
        // The names follow the catalog's order, not the order of domain.interests. An id that is
        // missing from the catalog is dropped and not counted.
        val interestNames = interestService.catalog.allInterests
            .filter { it.id in domain.interests }
            .map { it.name }
        // Example: five matching names A to E give the value "A, B, C" and the indicator "+2".
        // Three or fewer give no indicator.
        val shownInterests = interestNames.take(SHOWN_INTERESTS)
        val hiddenInterests = interestNames.size - shownInterests.size
        mutableState.update {
            // The rows come in two groups: the name row alone, then bio, location and interests.
            it.copy(
                avatarUiState = domain.avatar.toAvatarContent(),
                profileItems = listOf(
                    listOf(row(ItemId.Name, buildUsername(), domain.username?.currentName.orEmpty())),
                    listOf(
                        row(ItemId.Bio, StringResources2.bio(), domain.bio.currentBio.orEmpty()),
                        row(ItemId.Location, StringResourcesGToM.getLocation(), domain.location?.value.orEmpty()),
                        InterestsItem(
                            id = ItemId.Interests,
                            title = StringResourcesGToM.buildInterests().toUiText(),
                            value = shownInterests.joinToString(", "),
                            overflowIndicator = if (hiddenInterests > 0) "+$hiddenInterests" else null,
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * Plain rows reuse InterestsItem with no overflow indicator.
     */
    private fun row(id: ItemId, title: org.jetbrains.compose.resources.StringResource, value: String) =
        InterestsItem(id = id, title = title.toUiText(), value = value, overflowIndicator = null)

    /** A photo waiting for moderation is shown as such; with no photo the mascot is shown. */
    private fun UserAvatarDomain.toAvatarContent(): MediaContent {
        // A blank URL counts as absent. A blank pending URL therefore falls back to the current
        // photo, and when both are blank the mascot is shown.
        val pending = urlOnModeration?.value?.takeIf { it.isNotBlank() }
        val current = currentUrl?.value?.takeIf { it.isNotBlank() }
        return when {
            pending != null -> MediaContent.Photo(url = pending, onModeration = true)
            current != null -> MediaContent.Photo(url = current, onModeration = false)
            else -> MediaContent.Mascot(url = mascotUrl.value)
        }
    }

    private fun changeMascot() {
        launch {
            // This is the lowercased enum name, or an empty string when there is no profile or no
            // gender.
            val gender = profile?.gender?.name?.lowercase().orEmpty()
            // When no mascot is picked, the coroutine ends without any change or message.
            val mascot = staticMediaService.pickRandomMascot(gender) ?: return@launch
            // Any result other than Success is dropped without an error being shown.
            if (profileMediaApi.setMascot(MascotRequest(mascot.mediaId)) is ApiResult.Success) {
                profileRepository.refreshProfile()
            }
        }
    }

    private companion object {
        const val SHOWN_INTERESTS = 3
    }
}
