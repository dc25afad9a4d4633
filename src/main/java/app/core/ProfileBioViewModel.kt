/*
 * Holds the state of a bio editing screen. It mirrors the repository's profile bio into text field
 * state, turns text, focus and save events into state updates, and emits a back navigation effect
 * on close or after a successful save. State lives in one MutableStateFlow exposed read-only, and
 * navigation goes through an event channel. observeProfileBio runs from init, so the field fills
 * as soon as a profile is emitted.
 */
package app.core

import co.touchlab.kermit.Severity

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ProfileBioViewModel(
    private val personalProfileRepository: PersonalProfileRepository
) : BaseInstance() {

    private val navigationHolder = EventChannel<NavigationEffect>()

    val navigation: EventFlow<NavigationEffect> = navigationHolder.asReadOnly()

    private val mutableState = MutableStateFlow(EditProfileBioUiState())

    val state: StateFlow<EditProfileBioUiState> = mutableState.asStateFlow()

    init {
        observeProfileBio()
    }

    fun observeProfileBio() {
        launch {
            // Empty emissions are ignored, so the last shown bio stays until a profile arrives.
            personalProfileRepository.profileLoading.collect { state ->
                state.fold(
                    ifEmpty = { },
                    ifSome = { updateBioFromProfile(it) }
                )
            }
        }
    }

    private fun updateBioFromProfile(profile: PersonalProfileDomain) {
        val isBioOnModeration = PersonalBioDomain.hasBioOnModeration(profile.bio)
        val currentBio = profile.bio.currentBio.orEmpty()
        // A bio awaiting moderation takes precedence. For example, current "hi" with "hello" on
        // moderation shows "hello" in Editing state with save disabled.
        val textToDisplay = if (isBioOnModeration) {
            profile.bio.bioOnModeration.orEmpty()
        } else {
            currentBio
        }

        // The cursor is placed at the end of the text. Save stays off while a bio is on moderation
        // or when the current bio is blank.
        mutableState.update {
            it.copy(
                bioText = TextFieldValue(
                    text = textToDisplay,
                    selection = TextRange(textToDisplay.length)
                ),
                bioState = if (isBioOnModeration) {
                    BioState.Editing
                } else {
                    BioState.Saved(
                        characterCount = currentBio.length,
                        maxCharacters = it.maxCharacters
                    )
                },
                isSaveEnabled = !isBioOnModeration && currentBio.isNotBlank()
            )
        }
    }

    fun onEvent(event: EditProfileBioEvent) {
        when (event) {
            is EditProfileBioEvent.TextChanged -> {
                val charCount = event.value.text.length
                val state = mutableState.value
                // Save needs at most maxCharacters and some non-blank text. With maxCharacters
                // 150, 151 characters gives Idle and disables save.
                val isValid = charCount <= state.maxCharacters && event.value.text.isNotBlank()

                mutableState.update {
                    it.copy(
                        bioText = event.value,
                        bioState = when {
                            // Blank is checked first, so whitespace-only text is Empty even when
                            // within the limit.
                            event.value.text.isBlank() -> BioState.Empty
                            charCount <= state.maxCharacters -> BioState.Saved(
                                charCount,
                                state.maxCharacters
                            )

                            else -> BioState.Idle
                        },
                        isSaveEnabled = isValid
                    )
                }
            }

            EditProfileBioEvent.Save -> {
                // Ignored while save is disabled. isLoading is set before the coroutine starts,
                // and the text is read when the coroutine runs, not when the event arrived.
                if (mutableState.value.isSaveEnabled) {
                    mutableState.update { it.copy(isLoading = true) }
                    launch {
                        val bioText = mutableState.value.bioText.text
                        // On failure, loading is cleared and an error is logged only if the
                        // logger's minimum severity allows Error. On success only back navigation
                        // is emitted, so isLoading stays true.
                        personalProfileRepository.updatePersonalProfile(bio = bioText).fold(
                            ifLeft = {
                                mutableState.update { state ->
                                    state.copy(isLoading = false)
                                }

                                val logger = TaggedLogger
                                val tag = logger.tag
                                if (logger.config.minSeverity <= Severity.Error) {
                                    logger.processLog(Severity.Error, tag, null, "Failed to update bio!")
                                }
                            },
                            ifRight = {
                                navigationHolder.setValue(NavigationEffect.Back)
                            }
                        )
                    }
                }
            }

            EditProfileBioEvent.Close -> {
                navigationHolder.setValue(NavigationEffect.Back)
            }

            EditProfileBioEvent.Focused -> {
                mutableState.update { it.copy(isKeyboardVisible = true) }
            }

            EditProfileBioEvent.Unfocused -> {
                mutableState.update { it.copy(isKeyboardVisible = false) }
            }
        }
    }
}
