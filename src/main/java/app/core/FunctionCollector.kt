/*
 * A collector of strings that runs the given action once per emitted value and ignores the value
 * itself.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class FunctionCollector(
    private val action: suspend () -> Unit
) : FlowCollector<String> {
    suspend fun handleId(chatId: String) {
        action.invoke()
    }

    override suspend fun emit(value: String) = handleId(value)
}
