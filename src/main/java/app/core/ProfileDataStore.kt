/*
 * Keeps profile data in a Preferences DataStore: whole profile objects are stored as JSON strings
 * through JsonCodec, while filters and flags are stored as plain strings and booleans under the
 * fixed keys in the companion object. Each suspend method does one snapshot read (the first value
 * of the data flow) or one edit, and every suspend override except getLocalProfileInfo turns a
 * thrown exception into StorageError.Failure inside an Either. Observe methods return mapped data
 * flows that emit again on every store change, and their decode errors reach the collector as
 * exceptions. The personal-profile and wipe overrides delegate to public pairs where the outer
 * function catches and the inner one throws.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import arrow.core.Either
import arrow.core.Option
import arrow.core.left
import arrow.core.none
import arrow.core.raise.either
import arrow.core.right
import arrow.core.some
import arrow.core.toOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Holds no state besides the injected store, so instances sharing one DataStore see the same data.
 */
class ProfileDataStore(
    private val dataStore: DataStore<Preferences>,
) : ProfileStorage {

    override suspend fun getPersonalProfile(): Either<StorageError, Option<PersonalProfileResponse>> =
        readPersonalProfileResult()

    override suspend fun wipe(): Either<StorageError, Unit> = wipeAll()

    override suspend fun saveSettings(settings: ProfileSettingsResponse): Either<StorageError, Unit> =
        try {
            // Encoding happens before the edit, so an encoding failure lands in the same catch and
            // nothing is written.
            val json = JsonCodec.encode(
                settings,
                ProfileSettingsResponse.serializer(),
            )
            // edit suspends until the transaction is committed, so Right is returned only after
            // the write succeeded.
            dataStore.edit { prefs ->
                prefs[profileSettingsKey] = json
            }
            Unit.right()
        } catch (e: Throwable) {
            StorageError.Failure(e).left()
        }

    override suspend fun setOneClickGifting(enabled: Boolean): Either<StorageError, Unit> =
        either {
            try {
                // Inside the either block the failure is turned into a Left by raise, so the
                // trailing Unit is reached only on success.
                dataStore.edit { prefs -> prefs[oneClickGiftingKey] = enabled }
            } catch (e: Throwable) {
                raise(StorageError.Failure(e))
            }
            Unit
        }

    override fun observePersonalProfile(): Flow<Option<PersonalProfileResponse>> = profileFlow()

    override fun observeLocalProfile(): Flow<Option<LocalProfileInfo>> =
        dataStore.data.map { prefs ->
            val raw = prefs[localProfileInfoKey]
            // A missing key gives None, but a blank string gives Some with a default
            // LocalProfileInfo, so "never stored" and "stored empty" stay distinct.
            when (raw) {
                null -> none()
                else -> {
                    val profile = if (raw.isBlank()) LocalProfileInfo() else JsonCodec.decode(raw, LocalProfileInfo.serializer())
                    profile.some()
                }
            }
        }

    override suspend fun readGenderFilterOption(): Either<StorageError, Option<String>> =
        either {
            try {
                // first() reads the current snapshot once; toOption maps an absent key to None.
                dataStore.data.map { prefs -> prefs[genderFilterKey] }.first().toOption()
            } catch (e: Throwable) {
                raise(StorageError.Failure(e))
            }
        }

    override suspend fun setForceSecondLevel(enabled: Boolean): Either<StorageError, Unit> =
        either {
            try {
                dataStore.edit { prefs -> prefs[forceSecondLevelKey] = enabled }
            } catch (e: Throwable) {
                raise(StorageError.Failure(e))
            }
            Unit
        }

    override fun observeSettings(): Flow<ProfileSettingsResponse> =
        dataStore.data.map { prefs ->
            val raw = prefs[profileSettingsKey]
            // Never emits an empty value: for a missing key, "" or "   ", the default
            // ProfileSettingsResponse is emitted instead.
            if (raw.isNullOrBlank()) {
                ProfileSettingsResponse()
            } else {
                JsonCodec.decode(raw, ProfileSettingsResponse.serializer())
            }
        }

    /**
     * Emits the raw stored string without decoding; None only when the key is absent.
     */
    override fun observeCardsflow(): Flow<Option<String>> =
        dataStore.data.map { prefs -> prefs[cardsflowGenderFilterKey].toOption() }

    suspend fun wipeAll(): Either<StorageError, Unit> =
        try {
            wipeStore()
            Unit.right()
        } catch (e: Throwable) {
            StorageError.Failure(e).left()
        }

    suspend fun wipeStore() {
        // Removes every key, including the boolean flags, so observeOneClickGifting emits false
        // afterwards.
        dataStore.edit { prefs -> prefs.clear() }
    }

    suspend fun readPersonalProfileResult(): Either<StorageError, Option<PersonalProfileResponse>> =
        try {
            readPersonalProfile().right()
        } catch (e: Throwable) {
            StorageError.Failure(e).left()
        }

    /**
     * No blank check here, unlike the local profile: any stored string, even an empty one, is
     * passed to decode, and a decode exception propagates to readPersonalProfileResult.
     */
    suspend fun readPersonalProfile(): Option<PersonalProfileResponse> =
        Option.fromNullable(dataStore.data.map { prefs -> prefs[personalProfileKey] }.first()).map { raw ->
            JsonCodec.decode(raw, PersonalProfileResponse.serializer())
        }

    /**
     * A decode failure ends the flow with that exception for the collector.
     */
    fun profileFlow(): Flow<Option<PersonalProfileResponse>> =
        dataStore.data
            .map { prefs ->
                Option.fromNullable(prefs[personalProfileKey]).map { raw ->
                    JsonCodec.decode(raw, PersonalProfileResponse.serializer())
                }
            }

    override suspend fun setPersonalProfile(profile: PersonalProfileResponse): Either<StorageError, Unit> =
        savePersonalProfileResult(profile)

    suspend fun savePersonalProfileResult(profile: PersonalProfileResponse): Either<StorageError, Unit> =
        try {
            savePersonalProfile(profile)
            Unit.right()
        } catch (e: Throwable) {
            StorageError.Failure(e).left()
        }

    /**
     * Throws on failure; savePersonalProfileResult is the wrapper that converts the exception to a
     * Left.
     */
    suspend fun savePersonalProfile(profile: PersonalProfileResponse) {
        val json = JsonCodec.encode(profile, PersonalProfileResponse.serializer())
        dataStore.edit { prefs ->
            prefs[personalProfileKey] = json
        }
    }

    override suspend fun updateLocalProfile(
        transform: (LocalProfileInfo) -> LocalProfileInfo,
    ): Either<StorageError, Unit> = try {
        dataStore.edit { prefs ->
            // The current value is read from the store's data flow, not from the preferences being edited.
            val raw = dataStore.data.map { it[localProfileInfoKey] }.first()
            // A missing or blank value becomes null here, so transform receives LocalProfileInfo()
            // and the encoded result is stored even on the first write.
            val current: LocalProfileInfo? = raw?.takeIf { it.isNotBlank() }?.let { JsonCodec.decode(it, LocalProfileInfo.serializer()) }
            val updated = transform(current ?: LocalProfileInfo())
            prefs[localProfileInfoKey] = JsonCodec.encode(updated, LocalProfileInfo.serializer())
        }
        Unit.right()
    } catch (e: Throwable) {
        StorageError.Failure(e).left()
    }

    /**
     * Unlike the other suspend reads, errors are not wrapped and propagate to the caller; null and
     * blank follow the same rules as observeLocalProfile.
     */
    override suspend fun getLocalProfileInfo(): Option<LocalProfileInfo> {
        val raw = dataStore.data.map { prefs -> prefs[localProfileInfoKey] }.first()
        return when (raw) {
            null -> none()
            else -> {
                val info = if (raw.isBlank()) LocalProfileInfo() else JsonCodec.decode(raw, LocalProfileInfo.serializer())
                info.some()
            }
        }
    }

    override suspend fun resetProfileSettings(): Either<StorageError, Unit> = try {
        // Stores the encoded default rather than removing the key, so profileSettingsFlow emits
        // Some with that JSON afterwards, not None.
        dataStore.edit { prefs -> prefs[profileSettingsKey] = JsonCodec.encode(ProfileSettingsResponse(), ProfileSettingsResponse.serializer()) }
        Unit.right()
    } catch (e: Throwable) {
        StorageError.Failure(e).left()
    }

    /**
     * Emits the undecoded JSON string, None only while the key is absent.
     */
    override fun profileSettingsFlow(): Flow<Option<String>> =
        dataStore.data.map { prefs -> prefs[profileSettingsKey].toOption() }

    override suspend fun saveGenderFilter(value: String?): Either<StorageError, Unit> = try {
        dataStore.edit { prefs ->
            if (value.isNullOrBlank()) prefs.remove(genderFilterKey) else prefs[genderFilterKey] = value
        }
        Unit.right()
    } catch (e: Throwable) {
        StorageError.Failure(e).left()
    }

    override suspend fun saveCardsflowGenderFilter(value: String?): Either<StorageError, Unit> = try {
        dataStore.edit { prefs ->
            if (value.isNullOrBlank()) prefs.remove(cardsflowGenderFilterKey) else prefs[cardsflowGenderFilterKey] = value
        }
        Unit.right()
    } catch (e: Throwable) {
        StorageError.Failure(e).left()
    }

    override fun observeGenderFilter(): Flow<Option<String>> =
        dataStore.data.map { prefs -> prefs[genderFilterKey].toOption() }

    override fun observeOneClickGifting(): Flow<Boolean> =
        dataStore.data.map { prefs -> prefs[oneClickGiftingKey] ?: false }

    /**
     * These strings are the names under which data is persisted; renaming one leaves values
     * written under the old name unread.
     */
    companion object {
        internal val personalProfileKey = stringPreferencesKey("personal_profile_v2")
        internal val localProfileInfoKey = stringPreferencesKey("local_profile_info")
        internal val profileSettingsKey = stringPreferencesKey("profile_settings")
        internal val genderFilterKey = stringPreferencesKey("gender_filter")
        internal val cardsflowGenderFilterKey = stringPreferencesKey("cardsflow_gender_filter")
        internal val oneClickGiftingKey = booleanPreferencesKey("one_click_gifting")
        internal val forceSecondLevelKey = booleanPreferencesKey("force_second_level")
    }
}
