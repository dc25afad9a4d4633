/*
 * Builds a Koin module that includes DiModule's definitions and makes a new
 * BlockAndReportViewModel on each request.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object BlockAndReportModule {
  fun createModule(): Module = module {
    includes(DiModule.createModule())
    factoryOf(::BlockAndReportViewModel)
  }
}
