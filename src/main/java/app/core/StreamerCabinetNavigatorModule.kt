/*
 * Registers one shared StreamerCabinetNavigator in Koin, resolvable as RewardsUseCase.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun singletonModule(): Module = module {
    single { StreamerCabinetNavigator(get()) } bind RewardsUseCase::class
}
