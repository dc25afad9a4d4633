/*
 * Runs an email sign-in screen. UI events come in through onEvent, and each handler replaces
 * fields of an immutable state held in a MutableStateFlow, while one-shot navigation targets go
 * out over an event channel. Submit walks a step machine kept in that state: the email step
 * validates the address and asks the repository whether it is registered, which moves the state to
 * the login or create-account step. Those two steps validate email and password and then start a
 * repository call in a new coroutine. Each result ends either in a saved login outcome plus a
 * navigation event, or in a banner message that also clears every button's loading flag.
 */
package app.core

import androidx.compose.ui.text.input.TextFieldValue
import arrow.core.Either
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds
import org.jetbrains.compose.resources.getString
import org.koin.core.component.inject

class EmailLoginViewModel (
    private val loginStorage: LoginStorage,
    private val authRepository: AuthRepository,
    private val appInfo: DeviceInfo
) : BaseViewModel() {
    /**
     * Resolved lazily through Koin on first use; all three calls on it are wrapped in runCatching,
     * so an analytics failure does not stop the auth flow.
     */
    private val crashReporter: AuthFlowAnalyticsTracker by inject()
    private val _navigationChannel = EventChannel<NavigationEvent>()
    /**
     * The screen collects this for navigation; the only senders are navigateToScope,
     * registerAccount and signInWithCredentials.
     */
    val navigationFlow = _navigationChannel.asVideoItem()

    private val _uiState = MutableStateFlow(EmailLoginUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Submit and ShowLoading launch coroutines, so onEvent returns before their work ends, while
     * text edits and ClearError change state at once.
     */
    fun onEvent(event: EmailLoginEvent) {
        when (event) {
            EmailLoginEvent.Submit -> {
                scope.launch { submitForm() }
            }
            is EmailLoginEvent.EmailChanged -> onEmailChanged(event.value)
            is EmailLoginEvent.PasswordChanged -> onPasswordChanged(event.value)
            EmailLoginEvent.ContinueWithGoogle -> onContinueWithGoogle()
            EmailLoginEvent.ShowLoading -> {
                scope.launch {
                    showLoadingWithDelay()
                }
            }
            // Only the banner is dropped; field error statuses stay until the matching field is
            // edited.
            EmailLoginEvent.ClearError -> _uiState.update { it.copy(errorMessage = null) }
        }
    }

    /**
     * The same text goes to the email field's error status and to the banner, so ClearError
     * removes the banner while the field keeps its error.
     */
    private fun showEmailError(message: String) {
        _uiState.update {
            it.copy(
                emailInputState = StatusMessage.Error(
                    ofText(
                        message
                    )
                ),
                errorMessage = message
            )
        }
    }

    /**
     * Only the Google button's loading flag changes, set for one second and then cleared; nothing
     * else in state is touched.
     */
    private suspend fun showLoadingWithDelay() {
        //  Show loading
        _uiState.update { it.copy(googleButtonUiState = buildPasswordFieldState(loading = true)) }

        //  Simulate async operation
        delay(1.seconds)

        //  Dismiss loading
        _uiState.update { it.copy(googleButtonUiState = buildPasswordFieldState(loading = false)) }
    }

    /**
     * Sets the guest button's loading flag and then sends NavigationEvent.Main through
     * navigateToScope; nothing here resets that flag.
     */
    private fun onContinueWithGoogle() {
        scope.launch {
            _uiState.update {
                it.copy(
                    guestButtonUiState = buildConfirmFieldState(loading = true)
                )
            }
            navigateToScope(LoginStorage.LoginOutcome.MAIN)
        }
    }

    /**
     * LOCKER maps to Locker and MAIN to Main; null or any other outcome falls to Onboarding.
     */
    private suspend fun navigateToScope(loginOutCome: LoginStorage.LoginOutcome?) {
        when (loginOutCome) {
            LoginStorage.LoginOutcome.LOCKER -> _navigationChannel.setValue(
                NavigationEvent.Locker
            )
            LoginStorage.LoginOutcome.MAIN -> _navigationChannel.setValue(
                NavigationEvent.Main
            )
            else ->  _navigationChannel.setValue(
                NavigationEvent.Onboarding
            )
        }
    }

    /**
     * Clears the banner and any email error but keeps loginStep, so a changed address after the
     * lookup is only checked again as part of the credentials in the later step.
     */
    private fun onEmailChanged(value: TextFieldValue) {
        _uiState.update {
            it.copy(
                email = value,
                errorMessage = null,
                emailInputState = StatusMessage.Default()
            )
        }
    }

    /**
     * Each password edit restores the hint text, clears the banner and rebuilds the continue
     * button with loading and createAccount false, so its title becomes contact_support even in
     * the CreateAnAccount step.
     */
    private fun onPasswordChanged(value: TextFieldValue) {
        _uiState.update {
            it.copy(
                password = value,
                passwordInputState = StatusMessage.Default(
                    message = ofText("8+ chars, 1 number, 1 uppercase")
                ),
                errorMessage = null,
                continueButtonUiState = buildEmailFieldState(loading = false, createAccount = false)
            )
        }
    }

    /**
     * Works on one snapshot of state. A validation failure shows only the head error: password
     * errors go to the password field, any other error to the email field. On success the network
     * work runs in a launched coroutine, so this returns before the repository answers.
     */
    private suspend fun submitForm() {
        val currentState = _uiState.value
        when (currentState.loginStep) {
            EmailLoginStep.EmailValidation -> {
                val validation = validateEmail(currentState.email.text)
                when (validation) {
                    is Either.Right -> {
                        val email = validation.value
                        // Only the lookup gets launched; checkEmailRegistered reads the email text
                        // from state again.
                        scope.launch { checkEmailRegistered() }
                    }
                    is Either.Left -> {
                        showEmailError(getString(validation.value.head.message))
                    }
                }
            }

            EmailLoginStep.LoginToAccount -> {
                val validation = validateCredentials(
                    currentState.email.text,
                    currentState.password.text
                )
                when (validation) {
                    is Either.Right -> {
                        val credentials = validation.value
                        // registerAccount reads email and password from state again when its
                        // coroutine runs.
                        registerAccount()
                    }
                    is Either.Left -> {
                        val error = validation.value.head
                        when (error) {
                            is AuthValidationError.PasswordEmpty,
                            is AuthValidationError.PasswordInvalid -> {
                                showPasswordError(getString(error.message))
                            }
                            else -> {
                                showEmailError(getString(error.message))
                            }
                        }
                    }
                }
            }

            EmailLoginStep.CreateAnAccount -> {
                val validation = validateCredentials(
                    currentState.email.text,
                    currentState.password.text
                )
                when (validation) {
                    is Either.Right -> {
                        val credentials = validation.value
                        // signInWithCredentials reads the fields from state again when its
                        // coroutine runs.
                        signInWithCredentials()
                    }
                    is Either.Left -> {
                        val error = validation.value.head
                        when (error) {
                            is AuthValidationError.PasswordEmpty,
                            is AuthValidationError.PasswordInvalid -> {
                                showPasswordError(getString(error.message))
                            }
                            else -> {
                                showEmailError(getString(error.message))
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * On success it saves MAIN as the login outcome and then sends Onboarding. On failure it logs
     * the error's class name, or "Unknown" when the class has no simple name, and turns each
     * AuthError into a banner through updateGeneralError, which also ends the loading state.
     */
    private fun registerAccount() {
        scope.launch {
            runCatching {
                crashReporter.logManualLoginAttempt()
            }
            _uiState.update {
                it.copy(
                    continueButtonUiState = buildEmailFieldState(
                        loading = true,
                    )
                )
            }

            // The text is read when the coroutine runs, so any edit made after submit but before
            // this point is what gets sent.
            val email = _uiState.value.email.text
            val password = _uiState.value.password.text

            val result = authRepository.register(email, password, appInfo.androidId)

            when (result) {
                is Either.Right -> {
                    val user = result.value
                    runCatching {
                        crashReporter.logLoginSuccess()
                    }
                    // Handle successful registration
                    // Save the login outcome and navigate
                    loginStorage.saveLoginOutcome(LoginStorage.LoginOutcome.MAIN)
                    _navigationChannel.setValue(NavigationEvent.Onboarding)
                }
                is Either.Left -> {
                    val error = result.value
                    runCatching {
                        crashReporter.logLoginFailure(error::class.simpleName ?: "Unknown")
                    }
                    when (error) {
                        is AuthError.InvalidCredentials -> {
                            updateGeneralError("Invalid password")
                        }
                        is AuthError.NetworkError -> {
                            updateGeneralError("Network error. Please check your connection")
                        }
                        is AuthError.TokenExpired -> {
                            updateGeneralError("Session expired. Please try again")
                        }
                        is AuthError.UnknownError -> {
                            updateGeneralError(error.errorMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as registerAccount but without analytics calls and without the device id.
     */
    private fun signInWithCredentials() {
        scope.launch {
            _uiState.update {
                it.copy(
                    continueButtonUiState = buildEmailFieldState(
                        loading = true,
                    )
                )
            }

            val email = _uiState.value.email.text
            val password = _uiState.value.password.text

            val result = authRepository.signIn(email, password)

            when (result) {
                is Either.Right -> {
                    val user = result.value
                    // Handle successful login
                    loginStorage.saveLoginOutcome(LoginStorage.LoginOutcome.MAIN)
                    _navigationChannel.setValue(NavigationEvent.Onboarding)
                }
                is Either.Left -> {
                    val error = result.value
                    when (error) {
                        is AuthError.InvalidCredentials -> {
                            updateGeneralError("Invalid email or password")
                        }
                        is AuthError.NetworkError -> {
                            updateGeneralError("Network error. Please check your connection")
                        }
                        is AuthError.TokenExpired -> {
                            updateGeneralError("Session expired. Please try again")
                        }
                        is AuthError.UnknownError -> {
                            // If login fails with 404 (user not found), try registering
                            if (error.errorMessage.contains("404") || error.errorMessage.contains("Not Found")) {
                                registerAccount()
                            } else {
                                updateGeneralError(error.errorMessage)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The lookup sits between two state updates: first the continue button's loading flag goes on,
     * then step and button are set together. Example: isRegistered false gives CreateAnAccount and
     * createAccount true, so the title becomes create_account with loading false; true gives
     * LoginToAccount and the contact_support title.
     */
    private suspend fun checkEmailRegistered() {
        _uiState.update {
            it.copy(
                continueButtonUiState = buildEmailFieldState(
                    loading = true,
                )
            )
        }

        val email = _uiState.value.email.text

        val isRegistered = authRepository.isEmailRegistered(email)

        val nextStep =
            if (isRegistered) EmailLoginStep.LoginToAccount else EmailLoginStep.CreateAnAccount


        logger.d { "Email lookup result: isRegistered=$isRegistered, nextStep=$nextStep" }

        _uiState.update {
            it.copy(
                loginStep = nextStep,
                emailInputState = StatusMessage.Default(),
                continueButtonUiState = buildEmailFieldState(
                    loading = false,
                    createAccount = !isRegistered
                )
            )
        }
    }

    /**
     * Sets isLoading and all three buttons' loading flags to false so no spinner is left running;
     * createAccount false sets the continue title to contact_support.
     */
    private fun updateGeneralError(message: String) {
        _uiState.update {
            it.copy(
                isLoading = false,
                errorMessage = message,
                continueButtonUiState = buildEmailFieldState(
                    loading = false,
                    createAccount = false
                ),
                googleButtonUiState = buildPasswordFieldState(loading = false),
                guestButtonUiState = buildConfirmFieldState(loading = false),
            )
        }
    }

    /**
     * Like showEmailError but for the password field; the banner and the field share one text.
     */
    private fun showPasswordError(message: String) {
        _uiState.update {
            it.copy(
                passwordInputState = StatusMessage.Error(
                    ofText(
                        message
                    )
                ),
                errorMessage = message
            )
        }
    }

    /**
     * Copies uiState.value, not the value update hands its lambda, and every default is read from
     * that same current state. Example: a call with only loading=true keeps the current enabled
     * flag and picks the title from whether loginStep is CreateAnAccount.
     */
    private fun buildEmailFieldState(
        loading: Boolean = uiState.value.continueButtonUiState.loading,
        createAccount: Boolean = uiState.value.loginStep == EmailLoginStep.CreateAnAccount,
        enabled: Boolean = uiState.value.continueButtonUiState.enabled
    ): ButtonUiState.Text {
        return uiState.value.continueButtonUiState.copy(
            title = if (createAccount) ofResource(Res.string.create_account) else ofResource(
                Res.string.contact_support
            ),
            enabled = enabled,
            loading = loading
        )
    }

    /**
     * Keeps the Google button's title and any other field, changing only enabled and loading.
     */
    private fun buildPasswordFieldState(
        loading: Boolean = uiState.value.googleButtonUiState.loading,
        enabled: Boolean = uiState.value.googleButtonUiState.enabled
    ): ButtonUiState.Text {
        return uiState.value.googleButtonUiState.copy(
            enabled = enabled,
            loading = loading
        )
    }

    /**
     * Same as the Google builder but for the guest button.
     */
    private fun buildConfirmFieldState(
        loading: Boolean = uiState.value.guestButtonUiState.loading,
        enabled: Boolean = uiState.value.guestButtonUiState.enabled
    ): ButtonUiState.Text {
        return uiState.value.guestButtonUiState.copy(
            enabled = enabled,
            loading = loading
        )
    }
}
