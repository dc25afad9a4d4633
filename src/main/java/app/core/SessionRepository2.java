/*
 * Declares session operations as suspending calls (logout, clearing, refresh, profile fetch, token
 * save and email update) plus an observable session state flow.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface SessionRepository2 {
    Object logout(Continuation continuation);

    StateFlow getSessionState();

    Object clearSession(Continuation continuation);

    Object fetchProfile(Continuation continuation);

    Object refreshSession(Continuation continuation);

    Object saveToken(String token, Continuation continuation);

    Object updateEmail(String email, Continuation continuation);
}
