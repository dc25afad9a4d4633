package app.core;

import kotlinx.coroutines.flow.Flow;

public interface PornDetectionRepository {

    /**
     * True while the user has turned porn detection off.
     */
    Flow<Boolean> observe();
}
