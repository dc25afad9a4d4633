/*
 * Declares a suspend transform that takes a value and a function.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SuspendingTransform {
    Object transform(Object obj, Function1 function1, Continuation continuation);
}
