/*
 * Routes each auth state to the service: authenticated fetches private settings, signed out clears
 * its cache, and any other state is ignored.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class AuthStateCollector(private val service: SecretService) : FlowCollector<AuthState> {
    override suspend fun emit(value: AuthState) {
        when (value) {
            AuthState.Authenticated -> service.fetchPrivateSettings()
            AuthState.SignedOut -> service.clearCache()
            else -> Unit
        }
    }
}
