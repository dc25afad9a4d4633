/*
 * Signs out through the store's auth repository. A silent-error result navigates to account
 * creation, and any other result has its error message logged.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class SignOutLambda(private val store: ChatListStore) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val result = store.authRepository.signOut()
        if (result.isSilentError()) {
            store.routeSink.navigate(Route.NavigateToCreateAccount)
        } else {
            val message = result.getErrorMessage()
            AppLogger.e { "Failed to sign out: $message" }
        }
    }
}
