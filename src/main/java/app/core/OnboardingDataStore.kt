/*
 * Stores onboarding answers and the show flags for two match-screen modals in a Preferences
 * DataStore, behind the OnboardingStorage interface. Each setter runs one DataStore edit that
 * writes a single key. Each getter takes the first emission of the data flow, so it returns the
 * current snapshot once instead of observing changes. Every getter and its setter use the same key
 * from the companion object. A key that was never written reads as null, except the two modal
 * flags, which read as true until their reset method writes false.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class OnboardingDataStore(val dataStore: DataStore<Preferences>) : OnboardingStorage {
    /**
     * These strings are the stored key names, so renaming one leaves values already saved under
     * the old name unreadable.
     */
    companion object {
        private val stepKey = stringPreferencesKey("onboarding_step")
        private val nameKey = stringPreferencesKey("onboarding_name")
        private val ageKey = intPreferencesKey("onboarding_age")
        private val genderKey = stringPreferencesKey("onboarding_gender")
        private val genderPreferenceKey = stringPreferencesKey("onboarding_gender_preference")
        /**
         * The interests are saved as a set, so duplicates collapse: saving ["a", "b", "a"] reads
         * back as two entries.
         */
        private val interestsKey = stringSetPreferencesKey("onboarding_interests")
        private val avatarUrlKey = stringPreferencesKey("onboarding_avatar_url")
        private val onboardingCompletedKey = booleanPreferencesKey("onboarding_completed")
        private val showMatchScreenModalKey = booleanPreferencesKey("show_match_screen_modal")
        private val showMatchPayAttentionModalKey = booleanPreferencesKey("show_match_pay_attention_modal")
    }

    override suspend fun setAge(age: Int) {
        // edit suspends until the change is committed, so a following getter sees the new age.
        dataStore.edit { preferences -> preferences[ageKey] = age }
    }

    override suspend fun resetPayAttentionModal() {
        dataStore.edit { preferences -> preferences[showMatchPayAttentionModalKey] = false }
    }

    override suspend fun getName(): String?  {
        return dataStore.data.map { preferences -> preferences[nameKey] }.first()
    }

    override suspend fun setName(name: String) {
        dataStore.edit { preferences -> preferences[nameKey] = name }
    }

    override suspend fun getInterests(): List<String>?  {
        // The stored set is converted back to a list, and the result is null if interests were
        // never saved.
        return dataStore.data.map { preferences -> preferences[interestsKey]?.toList() }.first()
    }

    override suspend fun isShowMatchScreenModal(): Boolean  {
        // A missing key counts as true, so the modal keeps showing until resetMatchScreenModal
        // stores false.
        return dataStore.data.map { preferences -> preferences[showMatchScreenModalKey] ?: true }.first()
    }

    override suspend fun getGenderPreference(): String?  {
        return dataStore.data.map { preferences -> preferences[genderPreferenceKey] }.first()
    }

    override suspend fun setInterests(interests: List<String>) {
        dataStore.edit { preferences -> preferences[interestsKey] = interests.toSet() }
    }

    override suspend fun getGender(): String?  {
        return dataStore.data.map { preferences -> preferences[genderKey] }.first()
    }

    override suspend fun setGender(gender: String) {
        dataStore.edit { preferences -> preferences[genderKey] = gender }
    }

    override suspend fun isShowMatchPayAttentionModal(): Boolean  {
        return dataStore.data.map { preferences -> preferences[showMatchPayAttentionModalKey] ?: true }.first()
    }

    override suspend fun resetMatchScreenModal() {
        dataStore.edit { preferences -> preferences[showMatchScreenModalKey] = false }
    }

    override suspend fun getAge(): Int?  {
        return dataStore.data.map { preferences -> preferences[ageKey] }.first()
    }

    override suspend fun setGenderPreference(genderPreference: String) {
        dataStore.edit { preferences -> preferences[genderPreferenceKey] = genderPreference }
    }

    override suspend fun getStep(): OnboardingStorage.AdIdType?  {
        val stepString = dataStore.data.map { preferences -> preferences[stepKey] }.first()
        // The step is stored as the enum constant's name, and valueOf throws
        // IllegalArgumentException if the stored string matches no constant.
        return stepString?.let { OnboardingStorage.AdIdType.valueOf(it) }
    }

    override suspend fun setStep(step: OnboardingStorage.AdIdType) {
        // The step is written as the constant's name, which getStep parses back with valueOf.
        dataStore.edit { preferences -> preferences[stepKey] = step.name }
    }

    override suspend fun setOnboardingCompleted(completed: Boolean) {
        dataStore.edit { preferences -> preferences[onboardingCompletedKey] = completed }
    }
}
