/*
 * Declares a matching contract. fetch and dispatch take a search text or a MatchingStartRequest,
 * with a Continuation as the last argument, and return Object. getEvents exposes a SharedFlow for
 * callers to collect. MatchResults names two singleton outcomes that callers can compare against.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

public interface Matcher {
    Object fetch(String searchText, Continuation continuation);
    Object dispatch(MatchingStartRequest request, Continuation continuation);
    SharedFlow getEvents();

    interface MatchResults {
        final class OfferShown implements MatchResults {
            public static final OfferShown INSTANCE = new OfferShown();
        }

        final class MatchFound implements MatchResults {
            public static final MatchFound INSTANCE = new MatchFound();
        }
    }
}
