/*
 * Reads the user's porn-detection-disabled setting from a preferences DataStore as a Boolean flow.
 * Both observe methods return the same pipeline: DisabledSettingFlow maps snapshots, and a catch
 * stage turns read failures into false.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal class PornDetectionStorage(dataStore: DataStore<Preferences>) : PornDetectionRepository {
    private val dataStore: DataStore<Preferences> = dataStore
    private val logger: TaggedLogger = TaggedLogger.DEFAULT.withTag("PornDetectionStorage")

    override fun observe(): Flow<Boolean> = observePornDetectionDisabled()

    fun observePornDetectionDisabled(): Flow<Boolean> {
        return DisabledSettingFlow(dataStore.data).catch {
            // Logs only when the configured minimum severity is Error or lower, and attaches the
            // throwable.
            if (logger.config.minSeverity.compareTo(LogLevel2.Error) <= 0) logger.log(LogLevel2.Error, logger.tag, it, "Error reading porn detection user setting")
            // After this fallback the flow completes, so later DataStore changes are no longer
            // observed.
            emit(value = false)
        }
    }

    companion object {
        val adultConfirmationKey: Preferences.Key<Boolean> = booleanPreferencesKey("lifetime_adult_confirmation")

        val pornDetectionDisabledKey: Preferences.Key<Boolean> = booleanPreferencesKey("user_porn_detection_disabled")

        val currentUserIdKey: Preferences.Key<String> = stringPreferencesKey("current_user_id")
    }
}
