/*
 * Registers ServiceImpl in a Koin module, and servicesModule just delegates to
 * createServicesModule.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun servicesModuleKt3(): Module = createServicesModule()

fun createServicesModule(): Module = module {
    // A factory definition makes Koin build a new ServiceImpl on each resolution.
    factoryOf(::ServiceImpl)
}
