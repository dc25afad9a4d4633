/*
 * Suspending callable that sends both JsAny operands to the scope's sub and returns its result
 * unchanged, like JsSubRef.
 */
package app.core

import io.github.alexzhirkevich.keight.js.JsAny

object JsSubRefAlt {
    suspend operator fun invoke(scope: SessionScope, left: JsAny, right: JsAny): Any? = scope.sub(left, right)
}
