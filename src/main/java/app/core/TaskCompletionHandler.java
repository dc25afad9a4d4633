/*
 * Suspending callback that receives a TaskCompletionEvent from kmpworkmanager's background layer.
 */
package app.core;

import dev.brewkits.kmpworkmanager.background.domain.TaskCompletionEvent;

import kotlin.coroutines.Continuation;

public interface TaskCompletionHandler {
    Object onTaskCompleted(TaskCompletionEvent taskCompletionEvent, Continuation continuation);
}
