/*
 * Declares a feed repository whose data and observation are keyed by a tab string, with a
 * suspending refresh.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface FeedRepository {
    static Flow getData$default(FeedRepository repository, String tab, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getData");
        }
        // Bit 0 of mask marks the tab argument as omitted, so "popular" is used instead; a
        // non-null marker is rejected.
        return repository.getData((mask & 1) != 0 ? "popular" : tab);
    }

    Flow getData(String tab);

    Object refresh(Continuation continuation);

    Flow observeFeed(String tab);
}
