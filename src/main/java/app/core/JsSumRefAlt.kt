/*
 * Suspending callable that sends both JsAny operands to the scope's sum and returns its result
 * unchanged, like JsSumRef.
 */
package app.core

import io.github.alexzhirkevich.keight.js.JsAny

object JsSumRefAlt {
    suspend operator fun invoke(scope: SessionScope, left: JsAny, right: JsAny): Any? = scope.sum(left, right)
}
