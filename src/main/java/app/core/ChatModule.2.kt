package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

fun chatModule(): Module = module {
    // Binds the same single instance to BlockRepository as well.
    single<ReportRepositoryImpl>(definition = ServiceFactory()).apply{
        onOptions {
            secondaryTypes = secondaryTypes + BlockRepository::class
        }
    }
}
