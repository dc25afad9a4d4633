/*
 * Keeps the RevenueCat identity in step with the current profile. Auth state and profile loading
 * are combined into one profile id, or null when the user is not authenticated, and each new value
 * either logs the service in with that id or logs it out. The work starts in the constructor on
 * the injected scope, so it runs for as long as that scope lives.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class RevenueCatIdentityObserver(
    private val authRepository: AuthRepository,
    private val personalProfileRepository: PersonalProfileRepository,
    private val revenueCatService: RevenueCatService,
    private val applicationCoroutineScopeHolder: CoroutineScope,
) {
    private val logger = TaggedLogger.withTag("RevenueCatIdentityObserver")

    init {
        applicationCoroutineScopeHolder.launch {
            authRepository.authState()
                .combine(personalProfileRepository.profileLoading()) { authState, profile ->
                    when (authState) {
                        // A profile that has not loaded or has failed also yields null here.
                        AuthState.Authenticated -> profile.getOrNull()?.id?.value
                        AuthState.SignedOut, AuthState.Pending, is AuthState.Failed -> null
                    }
                }
                .distinctUntilChanged()
                .collectLatest { profileId ->
                    if (profileId.isNullOrBlank()) {
                        // Blank ids are treated like a signed-out user. Because of
                        // distinctUntilChanged upstream, a repeated equal id does not trigger a
                        // second logout or login.
                        revenueCatService.logOut()
                        return@collectLatest
                    }
                    // collectLatest cancels this login if a different id arrives first. Failures
                    // are only logged and never retried.
                    revenueCatService.logIn2(profileId)
                        .onSuccess {
                            logger.debug { "RevenueCat bound to profile=$profileId" }
                        }
                        .onFailure { error ->
                            logger.error(error) { "Failed to bind RevenueCat to profile=$profileId" }
                        }
                }
        }
    }
}
