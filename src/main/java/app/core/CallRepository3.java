/*
 * Offers a suspending load, an observable state flow and text translation.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface CallRepository3 {
   Object loadSuspend(Continuation continuation);

   StateFlow getState();

   String translate(String text);
}
