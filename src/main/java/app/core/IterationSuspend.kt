/*
 * Walks the scope's current value as an iterator, a next()-style object or an array-like, sending
 * each item with a zero-based index to the session's processMessages; every return path yields
 * JsUndefined.
 */
package app.core

import kotlin.jvm.internal.Ref

internal suspend fun iterationSuspend(scope: SessionScope, args: List<ScriptValue>): ScriptValue? {
  // The session is read before the null check, so a bad first argument throws even when there is
  // nothing to walk.
  val session = args[0].getProperty(scope) as AgentSession
  val iterable = scope.currentFunction() ?: return JsUndefined
  val effectIndex = Ref.IntRef()
  // It is pre-incremented before each send, so the first item gets index 0.
  effectIndex.element = -1
  val iterator =
      when (iterable) {
        is Iterator<*> -> iterable
        is Iterable<*> -> iterable.iterator()
        else -> null
      }
  if (iterator != null) {
    while (iterator.hasNext()) {
      val item = iterator.next() as ScriptValue
      session.processMessages(listOf(item, (++effectIndex.element).toJsNumber()), scope)
    }
    return JsUndefined
  }
  // Objects with a next() method: fetch results one by one and pass on each value.
  if (containsItem(iterable, scope) || iterable.hasProperty("next".toJsString(), scope)) {
    while (true) {
      // The loop ends only on a result with a truthy done; results without done never stop it.
      val next = awaitNext(iterable, scope)
      if (next.hasProperty("done".toJsString(), scope) &&
          scope.toJsBoolean(next.getInherited("done".toJsString(), scope))) {
        break
      }
      val item = next.getInherited("value".toJsString(), scope)
      session.processMessages(listOf(item, (++effectIndex.element).toJsNumber()), scope)
    }
    return JsUndefined
  }
  // Array-like objects: walk the indices below "length".
  if (!iterable.hasProperty("length".toJsString(), scope)) {
    return JsUndefined
  }
  // A length of 3 walks indices 0, 1 and 2, while zero or a negative length walks none.
  val length = scope.toNumber(iterable.getInherited("length".toJsString(), scope)).toInt()
  for (index in 0 until length) {
    val item = iterable.getInherited(index.toJsNumber(), scope)
    session.processMessages(listOf(item, (++effectIndex.element).toJsNumber()), scope)
  }
  return JsUndefined
}
