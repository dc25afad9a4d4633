package app.core;

import kotlinx.coroutines.flow.Flow;

public interface PornDetectionRepository {

    /**
     * Returns a raw Flow, so the element type is not declared here.
     */
    Flow observe();
}
