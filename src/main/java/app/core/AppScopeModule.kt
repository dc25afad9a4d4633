/*
 * Registers one AppEventBus on the application coroutine scope, also resolvable as
 * EventFlowHolder.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun AppScopeModule(): Module = module {
    single {
        AppEventBus(get<ApplicationCoroutineScopeHolder>().scope)
    } bind EventFlowHolder::class
}
