/*
 * Suspending callable that sends both JsAny operands to the scope's div and returns its result
 * unchanged, like JsDivRef.
 */
package app.core

import io.github.alexzhirkevich.keight.js.JsAny

object JsDivRefAlt {
    suspend operator fun invoke(scope: SessionScope, left: JsAny, right: JsAny): Any? = scope.div(left, right)
}
