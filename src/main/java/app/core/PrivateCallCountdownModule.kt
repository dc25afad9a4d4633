/*
 * Registers a Koin factory that builds a new PrivateCallCountdown for each PrivateCallContract
 * request.
 */
package app.core

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun factoryModule(): Module = module {
    factory {
        PrivateCallCountdown()
    } bind PrivateCallContract::class
}
