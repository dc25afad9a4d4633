/*
 * Coroutine source that exposes state and error flows plus suspending fetch and refresh calls;
 * from Java, these calls take the Continuation that Kotlin suspend functions receive.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource {
  Flow observeState();

  Flow observeErrors();

  Object fetchState(Continuation continuation);

  Object refresh(Continuation continuation);
}
