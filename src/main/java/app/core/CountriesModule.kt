package app.core

import ai.lola.app.feature.edit_profile.ui.location.data.impl.CountriesRepositoryImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun createCountriesModule(): Module = module {
    // factoryOf creates a new CountriesRepositoryImpl on every injection, resolved by the
    // CountriesRepository type.
    factoryOf(::CountriesRepositoryImpl) { bind<CountriesRepository>() }
}
