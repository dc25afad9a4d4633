/*
 * Adapts a suspend CoroutineScope-receiver lambda into a suspend function that takes the scope as
 * a plain argument.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class ScopeLambdaWrapper(
    private val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.block()
    }
}
