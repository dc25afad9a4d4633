/*
 * Creates Amplitude event storage backed by a private SharedPreferences file whose name includes
 * the instance name, so different Amplitude instances keep separate files.
 */
package app.core

import android.content.Context
import com.amplitude.android.Configuration
import com.amplitude.android.Amplitude

class IdentifyInterceptorProvider : TrackerFactory {
    override fun createStorage(amplitude: Amplitude, storageKey: String?): EventStorage {
        // The cast to the Android Configuration gives access to the Context that
        // getSharedPreferences needs.
        val configuration = amplitude.configuration as Configuration
        val prefs = configuration.context.getSharedPreferences(
            "amplitude-identify-intercept-${configuration.instanceName}", Context.MODE_PRIVATE
        )
        return AndroidEventStorage(
            configuration.instanceName,
            configuration.loggerProvider.provide(amplitude),
            prefs!!,
            StorageDirectories.getStorageDirectory(configuration),
            amplitude.malformedEventLog
        )
    }

}
