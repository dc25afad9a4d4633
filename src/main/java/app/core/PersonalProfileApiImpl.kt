/*
 * Wraps one shared Ktor client with the personal-profile calls. Each method picks a path object,
 * sets the HTTP verb and any body or query parameters, and passes the request to safeRequest,
 * which returns an ApiResult. The result is matched only to write a debug line, then returned
 * unchanged, so callers get exactly what safeRequest produced. All methods except getPersonalPosts
 * run on Dispatchers.IO. The paths carry no host, so the injected client must supply one.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Real implementation of PersonalProfileApi using Ktor HTTP client
 */
class PersonalProfileApiImpl(
    private val httpClient: HttpClient
) : PersonalProfileApi {
    
    /**
     * One logger with the tag "PersonalProfileApi" is shared by every method, so all their debug
     * lines appear under that tag.
     */
    private val logger = TaggedLogger.withTag("PersonalProfileApi")

    /**
     * The "/profiles/me" path serves three operations that differ only by verb: GET reads the
     * profile, PATCH creates or updates it, and DELETE removes the account.
     */
    data object Me {
        val path: String = "/profiles/me"
    }

    data object Posts {
        val path: String = "/profiles/me/posts"
    }

    /**
     * "/profile-settings" is read with GET by getProfileSettings and written with PATCH by
     * updateProfileSettings.
     */
    data object ProfileSettings {
        val path: String = "/profile-settings"
    }
    
    override suspend fun getProfile(): ApiResult<PersonalProfileResponse> = withContext(Dispatchers.IO) {
        logger.debug { "Starting personal profile request to: ${Me.path}" }
        
        val result = httpClient.safeRequest<PersonalProfileResponse> {
            url(Me.path)
            method = HttpMethod.Get
        }
        
        // The when has no else branch, so ApiResult.Success and ApiResult.Failure must cover every case.
        // Both branches return the result unchanged; only the log line differs.
        val processedResult = when (result) {
            is ApiResult.Success -> {
                logger.debug { "Personal profile request successful: ${result.data}" }
                result
            }
            is ApiResult.Failure -> {
                logger.debug { "Personal profile request failed: ${describeFailure(result)}" }
                result
            }
        }
        
        // The labelled return leaves the withContext lambda, not the function, so the value
        // becomes withContext's result and is handed back after the IO work finishes.
        return@withContext processedResult
    }
    
    /**
     * With Any as the type argument, nothing here reads the success value; only the Success or
     * Failure outcome is logged and passed on.
     */
    override suspend fun deleteAccount(): ApiResult<Any> = withContext(Dispatchers.IO) {
        logger.debug { "Starting delete account request to: ${Me.path}" }
        
        val result = httpClient.safeRequest<Any> {
            url(Me.path)
            method = HttpMethod.Delete
        }
        
        val processedResult = when (result) {
            is ApiResult.Success -> {
                logger.debug { "Delete account request successful" }
                result
            }
            is ApiResult.Failure -> {
                logger.debug { "Delete account request failed: ${describeFailure(result)}" }
                result
            }
        }
        
        return@withContext processedResult
    }

    override suspend fun updateProfileSettings(settings: ProfileSettingsResponse): ApiResult<ProfileSettingsResponse> = withContext(Dispatchers.IO) {
        logger.debug { "Starting update profile settings request to: ${ProfileSettings.path}" }

        val result = httpClient.safeRequest<ProfileSettingsResponse> {
            url(ProfileSettings.path)
            // setBody hands the object to the client for serialization, so the client needs a
            // converter for ProfileSettingsResponse; the reply is decoded into the same type.
            setBody(settings)
            method = HttpMethod.Patch
        }

        val processedResult = when (result) {
            is ApiResult.Success -> {
                logger.debug { "Update profile settings request successful" }
                result
            }
            is ApiResult.Failure -> {
                logger.debug { "Update profile settings request failed: ${describeFailure(result)}" }
                result
            }
        }
        return@withContext processedResult
    }
    
    /**
     * Unlike the other methods, this one has no withContext, so it does not switch to
     * Dispatchers.IO itself and returns with a plain return.
     */
    override suspend fun getPersonalPosts(limit: Int, cursor: String?): ApiResult<PagedResponse<Media>> {
        logger.debug { "Starting request for $limit personal posts with $cursor cursor to: ${Posts.path}" }

        val result = httpClient.safeRequest<PagedResponse<Media>> {
            url(Posts.path)
            parameter("limit", limit)
            // Ktor's parameter adds nothing for a null value. With limit 20 and a null cursor, the
            // query is "?limit=20"; with cursor "abc", it is "?limit=20&nextCursor=abc".
            parameter("nextCursor", cursor)
            method = HttpMethod.Get
        }

        val processedResult = when (result) {
            is ApiResult.Success -> {
                logger.debug { "Personal posts request successful" }
                result
            }
            is ApiResult.Failure -> {
                logger.debug { "Personal posts request failed: ${describeFailure(result)}" }
                result
            }
        }
        return processedResult
    }
    
    /**
     * This uses PATCH on the same path as getProfile, so creating and updating share one request,
     * and the server decides which one happens.
     */
    override suspend fun createOrUpdatePersonalProfile(profile: PersonalProfileRequest): ApiResult<PersonalProfileResponse> = withContext(Dispatchers.IO) {
        logger.debug { "Starting create or update personal profile request" }
        
        val result = httpClient.safeRequest<PersonalProfileResponse> {
            url(Me.path)
            setBody(profile)
            method = HttpMethod.Patch
        }
        
        val processedResult = when (result) {
            is ApiResult.Success -> {
                logger.debug { "Create or update personal profile request successful" }
                result
            }
            is ApiResult.Failure -> {
                logger.debug { "Create or update personal profile request failed: ${describeFailure(result)}" }
                result
            }
        }
        
        return@withContext processedResult
    }
    
    /**
     * This reads the settings that updateProfileSettings writes, and on success it logs the full
     * decoded settings.
     */
    override suspend fun getProfileSettings(): ApiResult<ProfileSettingsResponse> = withContext(Dispatchers.IO) {
        logger.debug { "Starting profile settings request to: ${ProfileSettings.path}" }
        
        val result = httpClient.safeRequest<ProfileSettingsResponse> {
            url(ProfileSettings.path)
            method = HttpMethod.Get
        }
        
        val processedResult = when (result) {
            is ApiResult.Success -> {
                logger.debug { "Profile settings request successful: ${result.data}" }
                result
            }
            is ApiResult.Failure -> {
                logger.debug { "Profile settings request failed: ${describeFailure(result)}" }
                result
            }
        }
        
        return@withContext processedResult
    }
}
