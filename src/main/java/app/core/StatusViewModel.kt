/*
 * Screen logic that, on its initial event, refreshes a guest's session and sends the guest to
 * login, and sends everyone else to matching. Navigation and the coroutine scope come from the
 * delegated context, and the repositories are injected through Koin.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.inject

class StatusViewModel(
    private val context: NavigatorWithScope<ChatListEffect>,
    private val args: StatusArgs,
) : NavigatorWithScope<ChatListEffect> by context,
    ScopedKoinComponent,
    CoroutineLauncher {
    private val statusRepository: PersonalProfileRepository by inject()
    private val coinsRepository: SessionRepository by inject()

    val state = MutableStateFlow(EmptyState)

    override fun getScope18(): CoroutineScope = context.scope

    fun handleEvent(event: EmptyStateEvent) {
        when (event) {
            EmptyStateEvent.Initial -> {
                // A profile that is not loaded yet, or that has no role, does not count as a guest
                // and goes to matching.
                val role = statusRepository.profileLoading.value.getOrNull()?.role
                if (role != null && AccountRole.AccessChecks.isGuest(role)) {
                    // Refresh the session before leaving the screen
                    scope.launch {
                        coinsRepository.refreshToken()
                        navigate(ChatListEffect.NavigateToLogin)
                    }
                } else {
                    navigate(ChatListEffect.NavigateToMatching)
                }
            }

            else -> throw UnknownEventException()
        }
    }

    class StatusArgs
}
