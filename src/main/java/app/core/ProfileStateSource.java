/*
 * Declares a suspending loadState and a getState accessor on top of CompiledScript.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface ProfileStateSource extends CompiledScript {
    Object loadState(Continuation continuation);

    ExportCachingScope getState();
}
