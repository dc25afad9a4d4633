package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Continuation-taking methods are Kotlin suspend functions; getAuthState, being a StateFlow,
 * always has a current value.
 */
public interface AuthService {
    StateFlow getAuthState();

    Object login(String str, Continuation continuation);

    Object logout(Continuation continuation);

    Object refreshToken(Continuation continuation);

    Object restoreSession(Continuation continuation);

    Object clearCredentials(Continuation continuation);

    Object register(String str, Continuation continuation);

    Object resetPassword(String str, Continuation continuation);
}
