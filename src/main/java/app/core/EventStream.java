/*
 * Event source contract with start, stop, pause and resume controls, a suspending awaitReady, and
 * events published as a SharedFlow.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

public interface EventStream {

   Object awaitReady(Continuation continuation);

   void start();

   void stop();

   SharedFlow getEvents();

   void pause();

   void resume();
}
