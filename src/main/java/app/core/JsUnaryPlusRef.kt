/*
 * Suspending callable that passes a single JsAny operand to the scope's pos and returns whatever
 * it yields.
 */
package app.core

import io.github.alexzhirkevich.keight.js.JsAny

object JsUnaryPlusRef {
    suspend operator fun invoke(scope: SessionScope, value: JsAny): Any? = scope.pos(value)
}
