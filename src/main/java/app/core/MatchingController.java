/*
 * Declares suspending calls to start and end matching and a shared flow of match events, plus a
 * static helper that applies default arguments to startMatching.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

public interface MatchingController extends SharedStateBase {
    Object handleEvent(MatchingEndRequest matchingEndRequest, Continuation continuation);

    SharedFlow getMatchEvents();

    Object startMatching(MatchingStartRequest matchingStartRequest, kotlin.time.Duration time, Continuation continuation);

    // Applies the default (null) time when bit 2 of the mask is set.
    static Object startMatchingDefault(MatchingController matchingController, MatchingStartRequest matchingStartRequest, kotlin.time.Duration time, Continuation continuation, int mask, Object marker) {
        // A non-null marker throws; otherwise a mask with the 2 bit set, such as 2 or 3, replaces
        // time with null, while masks like 0 or 1 pass the given time through.
        if (marker == null) {
            if ((mask & 2) != 0) {
                time = null;
            }
            return matchingController.startMatching(matchingStartRequest, time, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startMatching-Kx4hsE0");
    }
}
