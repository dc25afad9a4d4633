package app.core

import arrow.core.Either
import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user's profile and profile settings, kept in [ProfileStorage] and refreshed from
 * [PersonalProfileApi]. [PersonalProfileRepositoryImpl] implements it.
 */
interface PersonalProfileRepository {
    /** The loaded profile; None until one is stored. */
    val profileLoading: StateFlow<Option<PersonalProfileDomain>>

    fun profileLoading(): StateFlow<Option<PersonalProfileDomain>> = profileLoading

    val profile: StateFlow<Option<PersonalProfileDomain>> get() = profileLoading

    fun profileState(): StateFlow<Option<PersonalProfileDomain>> = profileLoading

    fun observeAccount(): Flow<Option<PersonalProfileDomain>> = profileLoading

    /** The profile settings (connection mode, busy status, shop level). */
    val profileState: StateFlow<ProfileSettingsResponse>

    val vipEligibility: StateFlow<VipEligibilityState>

    /** The stored profile, fetched from the backend when none is stored yet. */
    suspend fun loadProfile(): Either<AppError, PersonalProfileDomain>

    /** Fetches the profile and its settings from the backend and stores them. */
    suspend fun refreshProfile(): Either<AppError, PersonalProfileDomain>

    /** Sends the given fields (null ones are left unchanged) and stores the answer. */
    suspend fun updatePersonalProfile(
        name: String? = null,
        age: Age? = null,
        location: String? = null,
        bio: String? = null,
        interests: List<String>? = null,
        gender: Gender? = null,
        sexualPreference: SexualPreference? = null,
    ): Either<AppError, PersonalProfileDomain>

    /** Sends new profile settings and stores the answer. */
    suspend fun applyProfileUpdate(profile: ProfileSettingsResponse): Either<AppError, ProfileSettingsResponse>

    suspend fun getLocalProfile(): Option<LocalProfileInfo>

    /** Changes the device-only profile info in one store transaction. */
    suspend fun withProfileLock(transform: (LocalProfileInfo) -> LocalProfileInfo): Either<StorageError, Unit>
}
