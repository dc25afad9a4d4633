/*
 * Gets an action from createFlowCollectAction, passing the scope, current function, first
 * argument's session and a counter set to -1, and returns collectSequencePerItem's result.
 */
package app.core

import kotlin.jvm.internal.Ref

internal suspend fun firstArgSuspend(scope: SessionScope, args: List<ScriptValue>): ScriptValue? {
  // Null when the scope has no current function.
  val target = scope.currentFunction() ?: return null
  val session = args[0].getProperty(scope) as AgentSession
  val effectIndex = Ref.IntRef()
  effectIndex.element = -1
  val action =
      createFlowCollectAction(
          target = target,
          scope = scope,
          session = session,
          effectIndex = effectIndex
      )
  return collectSequencePerItem(scope, action)
}
