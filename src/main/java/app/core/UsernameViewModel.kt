/*
 * Holds the state of a name-entry screen. It loads any saved name at startup, cleans and validates
 * each edit, and saves the name on submit. Every path writes to the same state flow. Each edit and
 * each submit applies the 3 to 20 letter rule, while the startup load checks only the lower bound.
 */
package app.core

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import org.koin.core.component.inject

class UsernameViewModel(
    private val repository: OnboardingRepository
) : BaseInstance() {

    private val eventChannel = EventEmitter()
    val eventFlow = eventChannel.asMediaItem()
    val state = MutableStateFlow(OnboardingNameUiState())
    /**
     * Resolved lazily from Koin on first use.
     */
    private val analytics: OnboardingAnalytics by inject()

    init {
        scope.launch {
            repository.getName()?.let {
                // Non-letters are dropped before the length check, so a saved "Al1" counts as two
                // letters and is shown as an error.
                val filteredName = it.filter { c -> c.isLetter() }
                state.update { state ->
                    state.copy(
                        name = TextFieldValue(text = filteredName, selection = TextRange(filteredName.length)),
                        isError = filteredName.length < 3,
                        secondLabel = if (filteredName.length < 3) "Must be at least 3 characters".ofText() else "At least 3 characters required".ofText(),
                        isContinueEnabled = filteredName.length >= 3
                    )
                }
            }
        }
    }

    fun onEvent(event: OnboardingNameEvent) = when (event) {
        is OnboardingNameEvent.TextChangedEvent -> {
            // Capitalizing runs before the filtering, so only a letter in first place gets
            // upper-cased: "jo3hn" becomes "John", but "1john" becomes "john".
            val capitalizedName = event.value.text.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
            val onlyLettersName = capitalizedName.filter { it.isLetter() }
            val isError = onlyLettersName.length !in 3..20
            state.update {
                it.copy(
                    name = event.value.copy(onlyLettersName),
                    isError = isError,
                    secondLabel = if (isError) "Must be at least 3-20 characters".ofText() else "At least 3 characters required".ofText(),
                    isContinueEnabled = !isError
                )
            }
        }

        OnboardingNameEvent.SubmitEvent -> {
            scope.launch {
                val username = state.value.name.text
                val letterCount = username.count { it.isLetter() }
                // Recounts letters because a name loaded at startup was never checked against the
                // upper limit of 20.
                if (letterCount !in 3..20) {
                    // Track username not valid
                    runCatching {
                        analytics.trackNameContinue(isValid = false)
                    }
                    state.updateAndGet { appState ->
                        appState.copy(
                            isError = true,
                            secondLabel = "Must be at least 3-20 characters".ofText(),
                            isContinueEnabled = false,
                        )
                    }
                } else {
                    // Save username
                    repository.saveName(name = username)
                    
                    // Track username valid
                    runCatching {
                        analytics.trackNameContinue(isValid = true)
                    }
                    eventChannel.reset()
                }
            }

        }
    }
}
