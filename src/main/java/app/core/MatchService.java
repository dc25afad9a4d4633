/*
 * Coroutine-style match operations that each take a Continuation and return an Object. The static
 * helpers fill in a default for the force flag before delegating to the instance method.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface MatchService {
    Object loadNextMatch(Continuation continuation);

    Object performMatch(String str, boolean force, Continuation continuation);

    Object skipUser(String str, boolean force, Continuation continuation);

    /**
     * Uses Kotlin's default-argument pattern: bit 2 of i marks force as omitted. With i = 2, force
     * becomes false; with i = 0, the caller's value is kept.
     */
    static Object performMatchWithDefaults(MatchService matchService, String str, boolean force, Continuation continuation, int i, Object obj) {
        // A non-null obj marks a super call with defaults, which these helpers reject.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: performMatch-i323UOM");
        }
        if ((i & 2) != 0) {
            force = false;
        }
        return matchService.performMatch(str, force, continuation);
    }

    /**
     * Same defaulting as performMatchWithDefaults: bit 2 of i resets force to false before
     * delegating to skipUser.
     */
    static Object skipUserWithDefaults(MatchService matchService, String str, boolean force, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: skipUser-i323UOM");
        }
        if ((i & 2) != 0) {
            force = false;
        }
        return matchService.skipUser(str, force, continuation);
    }
}
