/*
 * Keeps the signed-in user's profile and settings in local storage and exposes them only as state
 * flows read back from that storage. Reads and writes reach those flows only by going through
 * storage, never directly. Two collectors start at construction: one stores profiles pushed over
 * the socket, the other refetches after each sign-in. Network results go through store, which
 * turns a failed call or failed write into an AppError and otherwise maps the response to the
 * domain profile.
 */
package app.core

import arrow.core.Either
import arrow.core.Option
import arrow.core.getOrElse
import arrow.core.left
import arrow.core.none
import arrow.core.right
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.stateIn

/**
 * [PersonalProfileRepository] over [ProfileStorage] and [PersonalProfileApi]: every answer of the
 * backend, and every profile the socket pushes, is stored first, and the state flows follow the
 * store. A sign-in refreshes the stored profile.
 */
class PersonalProfileRepositoryImpl(
    private val api: PersonalProfileApi,
    private val mediaApi: ProfileMediaApi,
    private val storage: ProfileStorage,
    private val authRepository: AuthRepository,
    private val flowSource: FlowSource2,
    private val networkClient: PersonalProfileUpdateFlow,
    private val remoteApi: RemoteApi,
    appScope: CoroutineScope,
) : PersonalProfileRepository {
    private val logger = TaggedLogger.withTag("PersonalProfileRepository")

    init {
        // Pushed profiles from both sources are written the same way. A failed write is only
        // logged, so the collector keeps running for later pushes.
        appScope.launch {
            merge(flowSource.events.filterIsInstance<PersonalProfileResponse>(), networkClient.updates)
                .collect { storage.setPersonalProfile(it).onLeft { e -> logger.w { "Pushed profile not stored: $e" } } }
        }
        appScope.launch {
            // distinctUntilChanged makes only a change into Authenticated trigger a fetch. A
            // repeated Authenticated emission does not fetch again.
            authRepository.authState().distinctUntilChanged()
                .filter { it == AuthState.Authenticated }
                .collect { refreshProfile() }
        }
    }

    /**
     * Eagerly starts collecting at construction. Until storage first emits, the value is none().
     */
    override val profileLoading: StateFlow<Option<PersonalProfileDomain>> =
        storage.observePersonalProfile()
            .map { stored -> stored.map { it.toProfile() } }
            .stateIn(appScope, SharingStarted.Eagerly, none())

    override val profileState: StateFlow<ProfileSettingsResponse> =
        storage.observeSettings().stateIn(appScope, SharingStarted.Eagerly, ProfileSettingsResponse())

    /**
     * Because profileLoading starts at none(), the first flags are built with a null profile. They
     * are rebuilt once storage delivers both values.
     */
    override val vipEligibility: StateFlow<VipEligibilityState> =
        combine(profileLoading, storage.observeLocalProfile()) { profile, local ->
            AccessFlagsFactory.buildAccessFlags(profile.getOrNull(), local.getOrNull())
        }.stateIn(appScope, SharingStarted.Eagerly, VipEligibilityState())

    /**
     * There are three outcomes. A read error becomes StorageError. A stored profile is returned
     * without any network call. No stored profile falls back to refreshProfile, which fetches and
     * stores it.
     */
    override suspend fun loadProfile(): Either<AppError, PersonalProfileDomain> =
        when (val stored = storage.getPersonalProfile()) {
            is Either.Left -> AppError.StorageError("Failed to read the stored profile", stored.value.cause).left()
            is Either.Right -> stored.value.map { it.toProfile().right() }.getOrElse { refreshProfile() }
        }

    override suspend fun refreshProfile(): Either<AppError, PersonalProfileDomain> {
        // Settings are refreshed alongside; their failure only gets logged.
        api.getProfileSettings().bodyOrNull()?.let { storage.saveSettings(it) }
        return store(api.getProfile(), "GET /profiles/me")
    }

    override suspend fun updatePersonalProfile(
        name: String?,
        age: Age?,
        location: String?,
        bio: String?,
        interests: List<String>?,
        gender: Gender?,
        sexualPreference: SexualPreference?,
    ): Either<AppError, PersonalProfileDomain> {
        // Only the age's value reaches the request, turned into a birthday by dateDaysAgo.
        // Parameters left null are passed on as null.
        val request = PersonalProfileRequest(
            username = name,
            birthday = age?.let { dateDaysAgo(it.value) },
            location = location,
            bio = bio,
            interests = interests,
            gender = gender,
            sexualPreference = sexualPreference,
        )
        return store(api.createOrUpdatePersonalProfile(request), "PATCH /profiles/me")
    }

    /**
     * A failed call becomes UnknownError carrying the result's text, and storage is untouched.
     * After a successful save, the server's settings are returned and also reach profileState
     * through observeSettings.
     */
    override suspend fun applyProfileUpdate(profile: ProfileSettingsResponse): Either<AppError, ProfileSettingsResponse> {
        val result = api.updateProfileSettings(profile)
        val settings = result.bodyOrNull()
            ?: return AppError.UnknownError("PATCH /profile-settings failed: $result", null).left()
        return when (val saved = storage.saveSettings(settings)) {
            is Either.Left -> AppError.StorageError("Failed to store the profile settings", saved.value.cause).left()
            is Either.Right -> settings.right()
        }
    }

    override suspend fun getLocalProfile(): Option<LocalProfileInfo> = storage.getLocalProfileInfo()

    /**
     * Delegates wholly to storage.updateLocalProfile. The transform receives the current local
     * profile and returns its replacement.
     */
    override suspend fun withProfileLock(transform: (LocalProfileInfo) -> LocalProfileInfo): Either<StorageError, Unit> =
        storage.updateLocalProfile(transform)

    /**
     * Shared by refreshProfile and updatePersonalProfile. The request text is used only in log and
     * error messages.
     */
    private suspend fun store(result: ApiResult<PersonalProfileResponse>, request: String): Either<AppError, PersonalProfileDomain> {
        val response = result.bodyOrNull()
        if (response == null) {
            logger.w { "$request failed: $result" }
            return AppError.UnknownError("$request failed: $result", null).left()
        }
        // On success the response itself is mapped and returned; storage is not read back.
        return when (val saved = storage.setPersonalProfile(response)) {
            is Either.Left -> AppError.StorageError("Failed to store the profile", saved.value.cause).left()
            is Either.Right -> response.toProfile().right()
        }
    }
}
