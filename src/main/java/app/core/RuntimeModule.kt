/*
 * Registers one shared CardsFlowGenderFilterService, built through RuntimeFactory.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

fun runtimeModule(): Module = module {
    // The bind lets lookups for CardsGenderFilter return this same single instance.
    single<CardsFlowGenderFilterService> { RuntimeFactory().create(this, it) }
        .onOptions { bind<CardsGenderFilter>() }
}
