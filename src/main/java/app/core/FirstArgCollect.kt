/*
 * Builds a flow-collect action from the scope's current function and the first argument's session,
 * then returns what collectSequencePerItem yields for it.
 */
package app.core

import kotlin.jvm.internal.Ref

internal suspend fun firstArgCollect(scope: SessionScope, args: List<ScriptValue>): ScriptValue? {
  // Without a current function, nothing is collected and null is returned.
  val target = scope.currentFunction() ?: return null
  val session = args[0].getProperty(scope) as AgentSession
  val effectIndex = Ref.IntRef()
  effectIndex.element = -1
  val action =
      FlowCollectSuspendLambda(
          target = target,
          session = session,
          effectIndex = effectIndex
      )
  return collectSequencePerItem(scope, action)
}
