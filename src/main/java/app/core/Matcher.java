/*
 * Declares a matching contract. stopMatching and startMatching take a stop reason or a
 * MatchingStartRequest, with a Continuation as the last argument, and return Object. getMatchEvents
 * exposes a SharedFlow for callers to collect. MatchResults names two singleton outcomes that callers can compare against.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

public interface Matcher {
    Object stopMatching(String reason, Continuation continuation);
    Object startMatching(MatchingStartRequest request, Continuation continuation);
    SharedFlow getMatchEvents();

    interface MatchResults {
        final class OfferShown implements MatchResults {
            public static final OfferShown INSTANCE = new OfferShown();
        }

        final class MatchFound implements MatchResults {
            public static final MatchFound INSTANCE = new MatchFound();
        }
    }
}
