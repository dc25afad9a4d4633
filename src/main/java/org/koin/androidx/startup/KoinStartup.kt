package org.koin.androidx.startup

import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.dsl.KoinConfiguration

/**
 * Implemented by the Application: [KoinInitializer] starts Koin from the configuration this
 * returns, when App Startup runs before Application.onCreate.
 */
@KoinExperimentalAPI
interface KoinStartup {
    fun onKoinStartup(): KoinConfiguration
}
