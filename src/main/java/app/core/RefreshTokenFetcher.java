/*
 * Suspend-style fetch taking a refresh token request and a string.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface RefreshTokenFetcher {
    Object fetch(RefreshTokenRequest refreshTokenRequest, String str, Continuation continuation);
}
