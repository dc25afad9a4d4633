/*
 * Builds a Koin module whose factory creates a new FeedbackSender from three injected dependencies
 * on each request. It also registers that definition under MarkReadUseCase as a secondary type, so
 * lookups of either type resolve to this factory.
 */
package app.core

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

fun provideCallHistoryModule(): Module = module {
    declareCallModule()
}

fun Module.declareCallModule() {
    factory {
        FeedbackSender(get(), get(), get())
    }.onOptions {
        addCallHistoryType()
    }
}

private inline fun <reified T> BeanDefinition<T>.addCallHistoryType() {
    secondaryTypes += MarkReadUseCase::class
}
