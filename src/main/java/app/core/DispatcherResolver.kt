package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** Reads the dispatcher a coroutine context runs on, or null when it has none. */
internal object DispatcherResolver {
    fun resolve(context: CoroutineContext): CoroutineDispatcher? = dispatcherOf(context)

    fun dispatcherOf(context: CoroutineContext): CoroutineDispatcher? =
        context[ContinuationInterceptor] as? CoroutineDispatcher
}
