/*
 * Resolves a script value either by property lookup or by list index, and can fall back to
 * evaluating a deferred target. Both accessors throw a script error from the session's runtime
 * error factory when the owner cannot be read.
 */
package app.core

interface ValueAccessor {
  suspend fun resolve(
    scope: ScriptValue?,
    owner: Any?,
    session: SessionScope,
    target: DeferredOutcome?,
  ): Any?

  object PropertyAccessor : ValueAccessor {
    override suspend fun resolve(
      scope: ScriptValue?,
      owner: Any?,
      session: SessionScope,
      target: DeferredOutcome?,
    ): Any? = when {
      // A property lookup needs a ScriptValue owner and a non-null scope. Otherwise the target is
      // evaluated and resolved again with no target, so the recursion stops after one step.
      owner is ScriptValue && scope != null -> owner.getInherited(scope, session)
      target != null -> {
        val resolved = target.evaluate(session)
        resolve(scope, resolved, session, null)
      }

      else -> {
        val errorMsg = "can't get properties of $owner".toJsString()
        val error = toJsRuntime(session).errorFactory()
          .createError(errorMsg.flattenChain(), session) as Throwable
        throw error
      }
    }
  }

  class IndexAccessor(val index: Int) : ValueAccessor {
    override suspend fun resolve(
      scope: ScriptValue?,
      owner: Any?,
      session: SessionScope,
      target: DeferredOutcome?,
    ): Any? {
      // Out-of-range indices and owners that are neither a list nor null give UndefinedValue, not
      // an error; index 3 on a two-item list gives UndefinedValue.
      val result = when (owner) {
        is List<*> -> if (index in owner.indices) {
          owner[index] as ScriptValue?
        } else {
          UndefinedValue
        }

        null -> {
          val errorMsg = "null is not iterable".toJsString()
          val error = toJsRuntime(session).errorFactory()
            .createError(errorMsg.flattenChain(), session) as Throwable
          throw error
        }

        else -> UndefinedValue
      }
      // Only an undefined result falls back to the deferred target
      return if (result != UndefinedValue || target == null) {
        result
      } else {
        val resolved = target.evaluate(session)
        if (resolved !is List<*>) {
          UndefinedValue
        } else {
          if (index in resolved.indices) {
            resolved[index]
          } else {
            UndefinedValue
          }
        }
      }
    }
  }
}
