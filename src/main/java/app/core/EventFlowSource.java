/*
 * State holder that also exposes a SharedFlow of events to collectors.
 */
package app.core;

import kotlinx.coroutines.flow.SharedFlow;

public interface EventFlowSource extends SharedStateBase {

    SharedFlow getEvents();
}
