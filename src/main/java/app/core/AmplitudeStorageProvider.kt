/*
 * Builds the event storage for an Amplitude instance by opening private SharedPreferences named
 * after the instance and passing it, a logger, the file location and the malformed-event log to
 * AndroidEventStorage.
 */
package app.core

import android.content.Context
import java.io.File

class AmplitudeStorageProvider : TrackerFactory {
    override fun createStorage(amplitude: Amplitude, string: String): EventStorage {
        // Throws ClassCastException when the configuration is not this Configuration type.
        val androidConfiguration = amplitude.configuration as Configuration
        val sharedPreferences =
            androidConfiguration.context.getSharedPreferences(
                "amplitude-events-${androidConfiguration.instanceName}",
                Context.MODE_PRIVATE
            )
        return AndroidEventStorage(
            androidConfiguration.instanceName,
            androidConfiguration.loggerFactory.create(amplitude),
            sharedPreferences,
            EventFileLocator.locate(androidConfiguration),
            amplitude.malformedEventLog
        )
    }
}
