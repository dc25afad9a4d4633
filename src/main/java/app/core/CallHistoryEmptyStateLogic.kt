/*
 * Turns clicks on the call history empty state into navigation. The main action goes home. The
 * guest action signs out through the AuthRepository from Koin, then opens account creation, or
 * logs the error if sign-out fails. Scope and navigation are forwarded to the wrapped context.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import co.touchlab.kermit.Severity

/**
 * Handles the UI events of the call history empty state: navigation and sign-out.
 */
internal class CallHistoryEmptyStateLogic(
    private val context: UserAction4<Route>
) : UserAction4<Route>, KoinComponent {

    private val logger = TaggedLogger.withTag("CallHistoryEmptyStateUILogic")
    /**
     * Resolved from Koin when the object is built, so an AuthRepository binding must already be
     * registered by then.
     */
    private val signOutUseCase: AuthRepository = get()

    override val coroutineScope: CoroutineScope
        get() = context.coroutineScope

    override val scope: CoroutineScope get() = coroutineScope

    override fun navigate(target: Route) {
        context.navigate(target)
    }

    /**
     * Any event besides the two handled here throws UnknownEventException.
     */
    fun onUIEvent(event: EmptyEvent) {
        when (event) {
            EmptyEvent.EmptyStateActionClick -> {
                navigate(Route.Home)
            }

            EmptyEvent.GuestActionClick -> {
                // Sign-out runs in the context's scope, and navigation waits until the suspend
                // call returns.
                coroutineScope.launch {
                    val result = signOutUseCase.signOut()
                    if (result is AuthResult.Success) {
                        navigate(Route.CreateAccount)
                    } else {
                        val errorMessage = result.getErrorMessage()
                        val tag = logger.tag
                        // Checking the level first means the message string is only built when
                        // Error logging is enabled.
                        if (logger.config.minSeverity <= Severity.Error) {
                            logger.log(Severity.Error, tag, null, "Failed to sign out: $errorMessage")
                        }
                    }
                }
            }

            else -> throw UnknownEventException()
        }
    }
}
