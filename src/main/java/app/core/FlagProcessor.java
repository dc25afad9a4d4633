/*
 * Contract that handles a boolean status change in suspend style, taking a Kotlin continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface FlagProcessor {
    Object processFlag(boolean newStatus, Continuation continuation);
}
