/*
 * Wraps the current function, the first argument's session, a boxed delegate and a boolean flag
 * into a collect action, and returns what collectSequencePerItem yields for it.
 */
package app.core

import kotlin.jvm.internal.Ref

internal suspend fun firstArgFlag(scope: SessionScope, args: List<ScriptValue>): ScriptValue? {
  val target = scope.currentFunction() ?: return null
  val session = args[0].getProperty(scope) as AgentSession
  val delegate = Ref.ObjectRef<Any?>()
  delegate.element = JsValueDelegate.INSTANCE
  // The BooleanRef starts false, and the action receives the box itself.
  val matchFlag = Ref.BooleanRef()
  val action =
      CollectSuspendLambda(
          delegate = delegate,
          target = target,
          session = session,
          matchFlag = matchFlag
      )
  return collectSequencePerItem(scope, action)
}
