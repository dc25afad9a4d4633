package app.core

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Modules that the feature module lists build on: the sound player the ring player plays through.
 */
object SharedModules {
    fun getModules(): List<Module> = listOf(
        module {
            factory { AudioPlayer(androidContext()) }
        }
    )
}
