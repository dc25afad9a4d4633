package app.core;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Pairs an event SharedFlow with reset; implementations define what reset does.
 */
public interface EventFlowHolder {
    public abstract void reset();

    public abstract SharedFlow getEvent();
}
