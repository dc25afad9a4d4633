/*
 * Suspending callable that passes two JsAny operands to the given scope's div and returns whatever
 * it yields.
 */
package app.core

import io.github.alexzhirkevich.keight.js.JsAny

object JsDivRef {
    suspend operator fun invoke(scope: SessionScope, left: JsAny, right: JsAny): Any? = scope.div(left, right)
}
