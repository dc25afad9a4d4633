package org.koin.androidx.startup

import android.content.Context
import androidx.startup.Initializer
import org.koin.core.Koin
import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.core.context.startKoin
import org.koin.core.error.KoinApplicationAlreadyStartedException

/**
 * ⚠️ Warning
 *
 * This class is experimental.
 *
 * Experimental Koin feature - Use Koin Startup with Jetpack App Startup to get Koin loaded at application Context creation
 */
@KoinExperimentalAPI
class KoinInitializer : Initializer<Koin> {

    /**
     * startKoin throws this if a Koin application is already started; the annotation declares it
     * for Java callers.
     */
    @Throws(KoinApplicationAlreadyStartedException::class)
    override fun create(context: Context): Koin {
        // if the Context used isn't the right one
        if (context !is KoinStartup) throw IllegalStateException("Can't start Koin configuration on current Context. Please use KoinStartup interface to define your Koin configuration with.")
        // start Koin !
        return startKoin(context.onKoinStartup()).koin
    }

    /**
     * Koin Startup doesn't have any dependency - isolated Component.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
