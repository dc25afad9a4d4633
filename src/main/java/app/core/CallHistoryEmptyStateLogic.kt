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
    private val context: UserAction<ViewRoute>
) : UserAction<ViewRoute>, KoinComponent {

    private val logger = TaggedLogger.withTag("CallHistoryEmptyStateUILogic")
    private val signOutUseCase: AuthRepository = get()

    /**
     * Sign-out runs in the owner's coroutine scope, not in one created here.
     */
    override val coroutineScope: CoroutineScope
        get() = context.coroutineScope

    override fun postViewNavigation(route: ViewRoute) {
        context.postViewNavigation(route)
    }

    /**
     * Any event other than the two below throws UnknownEventException.
     */
    fun onUIEvent(event: UIEvent) {
        when (event) {
            UIEvent.PrimaryActionClicked -> {
                postViewNavigation(ViewRoute.PrimaryActionDestination)
            }

            UIEvent.SignOutClicked -> {
                // The view navigates to SignedOut only after a successful sign-out; a failure is
                // logged and the user stays on this screen.
                coroutineScope.launch {
                    val result = signOutUseCase.signOut()
                    if (result.isSuccess()) {
                        postViewNavigation(ViewRoute.SignedOut)
                    } else {
                        val errorMessage = result.errorMessage()
                        val tag = logger.tag
                        // The error is logged only when the configured minimum severity admits
                        // Error.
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
