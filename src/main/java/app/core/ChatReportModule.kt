/*
 * Registers one Koin singleton of ReportRepositoryImpl, built by ReportRepositoryFactory, that can
 * also be resolved as BlockRepository.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

fun chatReportModule(): Module = module {
    single<ReportRepositoryImpl> { params -> ReportRepositoryFactory().invoke(this, params) }.apply{
        onOptions {
            secondaryTypes = secondaryTypes + BlockRepository::class
        }
    }
}
