/*
 * Keeps auto-login inputs in AutoLoginStorage and turns a stored token into a login Status through
 * AuthRepository. The save methods write the token, user agent, device id, deep link and
 * attribution values to storage. performAutoLogin later reads the token back, sends it to the
 * repository and maps each AuthResult to a Status. Every path that reaches the repository, or
 * throws, asks storage to clear the token, while a missing or blank token returns Idle and leaves
 * storage untouched.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class AutoLoginManager(
    private val storage: AutoLoginStorage,
    private val authRepository: AuthRepository,
) : AutoLoginContract {

    private val logger = TaggedLogger.DEFAULT.withTag("AutoLoginManager")
    override suspend fun setDeepLinkSub1(deepLinkSub1: String) {
        logger.debug { "Setting deep link sub1: $deepLinkSub1" }
        storage.setDeepLink(deepLinkSub1)
    }

    /**
     * The three values are written in separate calls in this order, so if a later write throws,
     * the earlier ones stay stored. The token itself is kept out of the log line.
     */
    override suspend fun saveAutoLoginData(token: String, userAgent: String, deviceId: String) {
        logger.debug { "Saving auto login data: userAgent=$userAgent, deviceId=$deviceId" }
        storage.setAutoLoginToken(token)
        storage.setUserAgent(userAgent)
        storage.setDeviceId(deviceId)
    }

    override suspend fun saveDeepLinkData(data: DeepLinkData) {
        logger.debug { "Saving deep link data: $data" }
        storage.setDeepLink(data.deepLinkSub1)

        val jsonData = """
            {
                "deepLinkSub1": "${data.deepLinkSub1 ?: ""}",
                "campaign": "${data.campaign ?: ""}",
                "status": "${data.status ?: ""}"
            }
        """.trimIndent()
    }


    override suspend fun saveAttribution(attribution: Map<String, String?>) {
        logger.debug { "Saving AppsFlyer attribution: $attribution" }
        // Null values become empty strings here and are then dropped by the blank filter below, so
        // for example {a=x, b=null, c=" "} is stored as {a=x}, with b also logged as an error.
        val sanitizedAttribution: Map<String, String> = attribution.mapValues { (key, value) ->
            value ?: run {
                logger.error { "AppsFlyer attribution value is null for key: $key" }
                ""
            }
        }
        val filteredAttribution: Map<String, String> = sanitizedAttribution.filterValues { it.isNotBlank() }
        storage.setAttribution(filteredAttribution)
        logger.debug { "Filtered AppsFlyer attribution saved: $filteredAttribution" }
    }

    override suspend fun performAutoLogin(): Status {
        return try {
            val token = storage.getAutoLoginToken()
            // Null, empty and whitespace-only tokens all end here. The return leaves the whole
            // function with Idle and clears nothing.
            if (token.isNullOrBlank()) {
                logger.debug { "No auto login token available" }
                return Status.Idle
            }
            logger.debug { "Performing auto login" }
            when (val result = authRepository.autoLogin(token)) {
                is AuthResult.Success -> {
                    logger.debug { "Auto login successful" }
                    // The used token is cleared best-effort: a storage failure here is swallowed so
                    // it cannot turn a successful login into an error.
                    runCatching { storage.clearAutoLoginToken() }

                    // A successful login is reported as Loading, not as a finished state.
                    Status.Loading
                }
                is AuthResult.Error -> {
                    logger.error { "Auto login failed: ${result.message}" }
                    runCatching { storage.clearAutoLoginToken() }
                    // The repository message is used when present, otherwise a fixed text, and the
                    // cause is passed on with it.
                    Status.Error(result.message ?: "Auto login failed", result.cause)
                }
                is AuthResult.Banned -> {
                    logger.error { "Auto login failed: account banned (${result.reason ?: result.type})" }
                    runCatching { storage.clearAutoLoginToken() }
                    Status.Banned(result.reason, result.type)
                }
                is AuthResult.InvalidCredentials -> {
                    logger.error { "Auto login failed: Invalid credentials. Clearing saved auto login token." }
                    runCatching { storage.clearAutoLoginToken() }
                    Status.Error("Invalid auto login token")
                }
                is AuthResult.NetworkFailure -> {
                    logger.error { "Auto login failed: Network error" }
                    runCatching { storage.clearAutoLoginToken() }
                    Status.Error("Network error during auto login")
                }
                is AuthResult.TokenExpired -> {
                    logger.error { "Auto login failed: Token expired. Clearing saved auto login token." }
                    runCatching { storage.clearAutoLoginToken() }
                    Status.Error("Auto login token expired")
                }
            }
        } catch (e: Exception) {
            // Reached when loading the token or calling the repository throws; the stored token is
            // cleared before reporting the error.
            logger.error(e) { "Auto login error" }
            // This path goes through the private helper, which logs a failed clear as a warning,
            // while the branches above drop such failures silently.
            runCatching { clearAutoLoginToken() }
            Status.Error("Auto login failed: ${e.message}", e)
        }
    }

    /**
     * Returns the raw stored value, which may be null or blank. The blank check that
     * performAutoLogin applies is not done here.
     */
    override suspend fun loadAutoLoginToken(): String? {
        return storage.getAutoLoginToken()
    }

    /**
     * Storage failures are caught and logged at warn level instead of being rethrown, so the
     * caller still returns its Error status.
     */
    private suspend fun clearAutoLoginToken() {
        runCatching { storage.clearAutoLoginToken() }
            .onFailure { error ->
                logger.warn(error) { "Failed to clear auto login token" }
            }
    }

    // A blank or missing token counts as no token.
    private val loginState: Flow<TokenState> = storage.observeAutoLoginToken()
        .map { token ->
            if (token.isNullOrBlank()) TokenState.Unauthorized else TokenState.TokenAvailable(token)
        }
        .distinctUntilChanged()
}
