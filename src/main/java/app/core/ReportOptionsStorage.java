package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public interface ReportOptionsStorage {

    StateFlow observeOptions();

    /**
     * Suspend-style update: completion or the COROUTINE_SUSPENDED marker comes back through the
     * continuation.
     */
    Object updateOptions(Function1 function1, Continuation continuation);
}
