/*
 * Suspending callable that sends both JsAny operands to the scope's mul and returns its result
 * unchanged, like JsMulRef.
 */
package app.core

import io.github.alexzhirkevich.keight.js.JsAny

object JsMulRefAlt {
    suspend operator fun invoke(scope: SessionScope, left: JsAny, right: JsAny): Any? = scope.mul(left, right)
}
