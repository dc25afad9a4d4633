/*
 * Each suspend call wraps the backend's answer in ApiResult, so callers handle a failed request
 * through the result rather than a raw value.
 */
package app.core

/**
 * The signed-in user's profile on the backend: `/profiles/me`, its posts and `/profile-settings`.
 */
interface PersonalProfileApi {
    suspend fun getProfile(): ApiResult<PersonalProfileResponse>

    suspend fun createOrUpdatePersonalProfile(profile: PersonalProfileRequest): ApiResult<PersonalProfileResponse>

    suspend fun deleteAccount(): ApiResult<Any>

    suspend fun getPersonalPosts(limit: Int, cursor: String?): ApiResult<PagedResponse<Media>>

    suspend fun getProfileSettings(): ApiResult<ProfileSettingsResponse>

    /**
     * Takes the type that getProfileSettings returns, so a read value can be changed and sent
     * back.
     */
    suspend fun updateProfileSettings(settings: ProfileSettingsResponse): ApiResult<ProfileSettingsResponse>
}
