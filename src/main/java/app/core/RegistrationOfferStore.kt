/*
 * Records in a Preferences DataStore whether the device registration offer was redeemed, as a
 * DeviceFraudFlagsStorage. The flag is only ever set to true here.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class RegistrationOfferStore(
    private val dataStore: DataStore<Preferences>,
) : DeviceFraudFlagsStorage {

    override suspend fun markRedeemed() {
        dataStore.edit { preferences ->
            preferences[REDEEMED_KEY] = true
        }
    }

    /**
     * first() reads just the current snapshot, so a later markRedeemed is not seen by a call
     * already returned.
     */
    override suspend fun isRedeemed(): Boolean =
        dataStore.data
            .map { preferences -> preferences[REDEEMED_KEY] ?: false }
            .first()

    companion object {
        val REDEEMED_KEY: Preferences.Key<Boolean> =
            booleanPreferencesKey("device_registration_offer_redeemed")
    }
}
