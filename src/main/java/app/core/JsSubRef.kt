/*
 * Suspending callable that passes two JsAny operands to the given scope's sub and returns its
 * result.
 */
package app.core

import io.github.alexzhirkevich.keight.js.JsAny

object JsSubRef {
    suspend operator fun invoke(scope: SessionScope, left: JsAny, right: JsAny): Any? = scope.sub(left, right)
}
