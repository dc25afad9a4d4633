/*
 * Declares a Koin module with one AutoLoginManager singleton, created on first use rather than at
 * start.
 */
package app.core

import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

fun module(): Module = org.koin.dsl.module(createdAtStart = false, { declareDefinitions() })

private fun Module.declareDefinitions(): Unit {
    single<AutoLoginManager>(qualifier = null, createdAtStart = false) { parametersHolder ->
        AutoLoginManager(
            storage = get<AutoLoginStorage>(null, null),
            authRepository = get<AuthRepository>(null, null)
        )
    }.onOptions {
        // Also binds it as AutoLoginContract, so both types resolve to the same instance.
        secondaryTypes = secondaryTypes + AutoLoginContract::class
    }
}
