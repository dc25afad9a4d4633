/*
 * Declares suspending calls to fetch a session, clear it and refresh its token.
 */
package app.core;

import kotlin.coroutines.Continuation;

/**
 * Session repository interface
 */
public interface SessionRepository {
    Object fetchSession(Continuation continuation);

    Object clearSession(Continuation continuation);

    Object refreshToken(Continuation continuation);
}
