/*
 * Suspending fetch paired with an accessor for the outcome as an Either.
 */
package app.core;

import arrow.core.Either;

import kotlin.coroutines.Continuation;

public interface ResultLoader {
    public abstract Object fetch(Continuation continuation);

    public abstract Either getResult();
}
