/*
 * Holds the username sheet state and turns its events into state updates and a profile update
 * call. Text changes rewrite the typed value and set the error flag and helper label; a submit
 * request is ignored while that flag is set, otherwise it marks loading and calls the repository
 * in a coroutine. Success triggers resultHandler, and failure only clears loading.
 */
package app.core

import arrow.core.Either
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ProfileEditViewModel(
    private val personalProfileRepository: PersonalProfileRepository
) : BaseInstance() {

    private val mutableState = MutableStateFlow(EditUsernameBottomSheetUiState())
    val state: StateFlow<EditUsernameBottomSheetUiState> = mutableState.asStateFlow()


    private val resultHandler = RefreshSignal()
    val effects = resultHandler.asMediaItem()

    fun handleEvent(event: EditUsernameEvent) {
        when (event) {
            is EditUsernameEvent.TextChanged -> {
                val text = event.value.text;
                // Capitalises the first character when it is lowercase and then keeps letters
                // only; filtering comes last, so "1abc" keeps its 'a' lowercase and becomes "abc",
                // while "jo2" becomes "Jo".
                val usernameWithForcedCapitalizeFirstCharacter =
                    if (text.isNotEmpty()) {
                        text[0].let { if (it.isLowerCase()) it.titlecase() else it.toString() } + text.drop(
                            1
                        )
                    } else {
                        text
                    }.filter { it.isLetter() }
                // Length counts the filtered text, so "Jo" (2 letters) sets the error, as does any
                // 21-letter name.
                val err: Boolean = usernameWithForcedCapitalizeFirstCharacter.length !in 3..20
                mutableState.update {
                    // Only the text is replaced, so the other fields of the event's value carry
                    // over as they were.
                    it.copy(
                        usernameValue = event.value.copy(usernameWithForcedCapitalizeFirstCharacter),
                        secondLabel = if (err) {
                            ofText("Must be at least 3-20 characters")
                        } else {
                            ofText("At least 3 characters required")
                        },
                        error = err
                    )
                }
            }

            EditUsernameEvent.SubmitRequested -> {
                // Reads the flag left by the last TextChanged; before any text event it holds
                // whatever the initial state holds.
                if (mutableState.value.error) return
                mutableState.update {
                    it.copy(
                        loading = true
                    )
                }
                scope.launch {
                    // The name is read when the coroutine runs, from the already filtered text in
                    // state.
                    val newName = mutableState
                        .value
                        .usernameValue
                        .text;
                    when (val result =
                        personalProfileRepository.updatePersonalProfile(
                            newName
                        )
                        ) {
                        is Either.Right -> {
                            // loading stays true here; only the failure branch resets it, which
                            // lets the user submit again.
                            resultHandler.reset()
                        }

                        is Either.Left -> {
                            mutableState.update {
                                it.copy(
                                    loading = false
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
