package app.core;

import kotlin.coroutines.Continuation;

/**
 * Both methods are Kotlin suspend functions; call them from a coroutine.
 */
public interface Bootstrapper {
    Object initialize(Continuation continuation);

    Object prepare(Continuation continuation);
}
