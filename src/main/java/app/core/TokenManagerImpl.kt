/*
 * Stores, reads and clears access and refresh tokens through a FileStorage, and decides whether
 * the access token has expired by reading the exp claim from its JWT payload. Read methods catch
 * storage exceptions, log them and return a fallback value, while saveTokens and clearTokens log
 * and rethrow. The expiry check runs parseExpiry, which splits the token and passes the payload to
 * decodePayload before parsing it as JSON.
 */
package app.core

import kotlin.io.encoding.Base64
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

class TokenManagerImpl(val authStorage: FileStorage):
    TokenManager {
    private val logger = TaggedLogger.withTag("TokenManager")

    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * A storage failure returns null, the same result as having no stored token.
     */
    override suspend fun getRefreshToken(): String? = try {
        authStorage.getRefreshToken()
    } catch (e: Exception) {
        logger.e(e) { "Failed to get refresh token" }
        null
    }
    override suspend fun storeCredentials(key: String, value: String) {
        authStorage.saveSession(key, value)
    }

    override fun observeAuthState() = authStorage.observeAuthenticated()

    override suspend fun isAuthenticated(): Boolean = try {
        authStorage.isAuthenticated()
    } catch (e: Exception) {
        logger.e(e) { "Failed to check authentication status" }
        false
    }

    /**
     * If the refresh-token write throws, the access token is already stored; the exception is
     * logged and rethrown.
     */
    override suspend fun saveTokens(accessToken: String, refreshToken: String) {
        try {
            authStorage.setAuthToken(accessToken)
            authStorage.setRefreshToken(refreshToken)
            logger.d { "Tokens saved successfully" }
        } catch (e: Exception) {
            logger.e(e) { "Failed to save tokens" }
            throw e
        }
    }

    /**
     * A null, empty or blank token, or a storage failure, gives false.
     */
    override suspend fun hasRefreshToken(): Boolean = try {
        val token = authStorage.getRefreshToken()
        !token.isNullOrBlank()
    } catch (e: Exception) {
        logger.e(e) { "Failed to check refresh token validity" }
        false
    }

    override suspend fun clearTokens() {
        try {
            authStorage.clearSession()
            logger.d { "All tokens cleared successfully" }
        } catch (e: Exception) {
            logger.e(e) { "Failed to clear tokens" }
            throw e
        }
    }

    @OptIn(ExperimentalTime::class)
    override suspend fun isAccessTokenExpired(): Boolean =
        try {
            val token = authStorage.getAuthToken()
            // A missing token and any thrown exception both count as expired, but an expiry that
            // cannot be read counts as not expired.
            if (token.isNullOrBlank()) {
                true          // нет токена? считаем всё равно, что он «протух»
            } else {
                // читаем поле exp из второй части JWT
                val exp = parseExpiry(token)
                if (exp == null) {
                    logger.w { "Unable to parse access token expiry; assuming not expired" }
                    false
                } else {
                    // Epoch seconds, the same unit as the exp claim.
                    val now = Clock.System.now().toEpochMilliseconds() / 1000
                    val safety = 30                                  // запас в секундах
                    // The token counts as expired 30 seconds early: with exp = 1000 the result is
                    // true from now = 970.
                    now >= exp - safety
                }
            }
        } catch (e: Exception) {
            logger.e(e) { "Failed to check token expiration" }
            true                                               // если что-то упало — считаем, что токен протух
        }

    override suspend fun getAccessToken(): String? = try {
        authStorage.getAuthToken()
    } catch (e: Exception) {
        logger.e(e) { "Failed to get access token" }
        null
    }

    /* ---------- helpers ---------- */

    private fun decodePayload(jwtPart: String): String? = try {
        // base64url → base64, плюс добиваем '='
        val b64 = jwtPart
            .replace('-', '+')
            .replace('_', '/')
            .let { it + "=".repeat((4 - it.length % 4) % 4) }
        // The padding brings the length up to a multiple of four: a 10-character part gets two '='
        // and an 8-character part gets none. Any decoding error is caught and returns null.
        Base64.decode(b64).decodeToString()
    } catch (_: Throwable) {
        null
    }

    /**
     * Returns null when there is no second dot-separated part, the payload is not a JSON object,
     * or exp is missing or not an integer.
     */
    private fun parseExpiry(token: String): Long? {
        val parts = token.split(".")
        if (parts.size < 2) return null
        val payloadJson = decodePayload(parts[1]) ?: return null
        return try {
            json.parseToJsonElement(payloadJson)      // { ... }
                .jsonObject["exp"]                   // "exp": 1717413209
                ?.jsonPrimitive                        // JsonPrimitive
                ?.longOrNull                            //   -> Long
        } catch (_: Throwable) {
            null
        }
    }
}
