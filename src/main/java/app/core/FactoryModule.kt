/*
 * Registers PrivacyViewModel as a factory, so each lookup builds a new instance.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

fun FactoryModule(): Module = module {
    factory<PrivacyViewModel> { PrivacyViewModel() }
}
