/*
 * Suspending callable that passes two JsAny operands to the scope's mod, so it must be invoked
 * from a coroutine.
 */
package app.core

import io.github.alexzhirkevich.keight.js.JsAny

object JsModRef {
    suspend operator fun invoke(scope: SessionScope, left: JsAny, right: JsAny): Any? = scope.mod(left, right)
}
