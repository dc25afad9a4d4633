/*
 * Exposes the call blur screen state and handles its events. State comes from combining the
 * blur-enabled and initialized flows with the session store's state, and the title is built from
 * the login username. The one event clears, then resets blur in the session store asynchronously.
 */
package app.core

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get

class CallBlurViewModel(
    delegate: ScreenContext,
    args: LoginArgs,
) : ScopedKoinComponent, ScreenContext by delegate {

    private val sessionStore: CallEventSource = get()

    // Resolved on construction; not used further by this class.
    private val screenService: ScreenService = get()

    /**
     * SharingStarted.Eagerly starts collecting the sources when the view model is built, before
     * any subscriber.
     */
    val state: StateFlow<CallBlurState> =
        combineStates(
            scope,
            SharingStarted.Eagerly,
            blurEnabled,
            initialized,
            sessionStore.getState(),
        ) { isBlurEnabled, isInitialized, model -> createUiState(args, isBlurEnabled, isInitialized, model) }

    /**
     * Only isBlurEnabled and args.username shape the result. The title is a string resource with
     * the username formatted in.
     */
    private fun createUiState(
        args: LoginArgs,
        isBlurEnabled: Boolean,
        initialized: Boolean,
        model: Boolean
    ): CallBlurState =
        CallBlurState(
            title = formattedText(Res.string.call_blur_title, args.username),
            isBlurRemovalAllowed = isBlurEnabled
        )

    fun onEvent(event: CallBlurEvent) {
        when (event) {
            CallBlurEvent.Serializer -> {
                // clear() returns before the reset coroutine is launched, and the reset finishes
                // later within scope.
                clear()
                scope.launch { sessionStore.resetBlur() }
            }
        }
    }

    class LoginArgs(val username: String)
}
