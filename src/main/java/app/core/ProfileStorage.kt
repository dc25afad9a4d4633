/*
 * Declares the contract of the local profile store. Most one-shot operations suspend and return
 * Either, with StorageError on the left. The observe methods and profileSettingsFlow return Flows
 * for watching changes. Values that may be absent are wrapped in Option, apart from
 * observeSettings and observeOneClickGifting, which emit plain values.
 */
package app.core

import arrow.core.Either
import arrow.core.Option
import kotlinx.coroutines.flow.Flow

/**
 * Local store of the signed-in user's profile, its settings, the device-only profile info and the
 * filters; [ProfileDataStore] keeps them in DataStore preferences.
 */
interface ProfileStorage {
    suspend fun getPersonalProfile(): Either<StorageError, Option<PersonalProfileResponse>>

    suspend fun setPersonalProfile(profile: PersonalProfileResponse): Either<StorageError, Unit>

    fun observePersonalProfile(): Flow<Option<PersonalProfileResponse>>

    suspend fun wipe(): Either<StorageError, Unit>

    suspend fun saveSettings(settings: ProfileSettingsResponse): Either<StorageError, Unit>

    fun observeSettings(): Flow<ProfileSettingsResponse>

    suspend fun resetProfileSettings(): Either<StorageError, Unit>

    fun profileSettingsFlow(): Flow<Option<String>>

    fun observeLocalProfile(): Flow<Option<LocalProfileInfo>>

    suspend fun getLocalProfileInfo(): Option<LocalProfileInfo>

    /**
     * This takes a transform of the current LocalProfileInfo rather than a whole new value, so the
     * change is applied to what is stored.
     */
    suspend fun updateLocalProfile(transform: (LocalProfileInfo) -> LocalProfileInfo): Either<StorageError, Unit>

    suspend fun setOneClickGifting(enabled: Boolean): Either<StorageError, Unit>

    fun observeOneClickGifting(): Flow<Boolean>

    suspend fun setForceSecondLevel(enabled: Boolean): Either<StorageError, Unit>

    suspend fun readGenderFilterOption(): Either<StorageError, Option<String>>

    /**
     * The value is nullable, and the cardsflow variant is too. Reads expose the value as Option.
     */
    suspend fun saveGenderFilter(value: String?): Either<StorageError, Unit>

    fun observeGenderFilter(): Flow<Option<String>>

    suspend fun saveCardsflowGenderFilter(value: String?): Either<StorageError, Unit>

    fun observeCardsflow(): Flow<Option<String>>
}
