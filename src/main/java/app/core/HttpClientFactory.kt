/*
 * Builds Ktor HttpClient instances in three profiles (S3 uploads, general API and auth), each on
 * an engine from createEngine. Every public create method hands the config to a private configure
 * method, which installs plugins whose settings come from profile-specific helpers. Only the API
 * and auth profiles install Logging, and only when FeatureFlags.isEnabled() holds while the client
 * is built. Only those two profiles also set a base URL and a default Content-Type.
 */
package app.core

import co.touchlab.kermit.Logger as KermitLogger
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Factory for creating properly configured HTTP clients for different platforms and use cases
 */
object HttpClientFactory {

    /**
     * Creates a client specifically optimized for S3 direct uploads
     * Features a longer socket timeout and minimal headers
     */
    fun createS3Client(verbose: Boolean): HttpClient {
        val engine = createEngine()

        if (FeatureFlags.isEnabled()) {
            KermitLogger.d { "🌐 Creating S3 HTTP client for direct uploads" }
        }

        return HttpClient(engine) {
            configureS3Client(this)
        }
    }

    /**
     * Creates a client for API calls to your backend
     */
    fun createApiClient(baseUrl: String, verbose: Boolean): HttpClient {
        val engine = createEngine()

        if (FeatureFlags.isEnabled()) {
            KermitLogger.d { "🌐 Creating main HTTP client for base URL: $baseUrl" }
        }

        return HttpClient(engine) {
            configureMainClient(baseUrl, this)
        }
    }

    /**
     * Creates an authentication-specific HTTP client with all necessary configurations
     */
    fun createAuthClient(baseUrl: String, verbose: Boolean): HttpClient {
        val engine = createEngine()

        if (FeatureFlags.isEnabled()) {
            KermitLogger.d { "🌐 Creating auth HTTP client for base URL: $baseUrl" }
        }

        return HttpClient(engine) {
            configureAuthClient(baseUrl, this)
        }
    }

    /**
     * Creates a Ktor logger that writes to the app log under the given tag
     */
    fun createLogger(itemName: String, verbose: Boolean = false): Logger {
        return ClientLogger(itemName, verbose)
    }

    // Private configuration methods

    private fun configureS3Client(config: HttpClientConfig<*>) {
        config.install(ContentNegotiation) { configureS3ContentNegotiation(this) }
        config.install(HttpTimeout) { configureS3Timeout(this) }
        config.install(HttpRequestRetry) { configureS3Retry(this) }
    }

    private fun configureMainClient(baseUrl: String, config: HttpClientConfig<*>) {
        config.install(ContentNegotiation) { configureMainContentNegotiation(this) }
        // The flag is read once, at build time, so a client built while it is off never logs, even
        // after it turns on.
        if (FeatureFlags.isEnabled()) {
            config.install(Logging) { configureMainLogging(this) }
        }
        config.install(HttpTimeout) { configureMainTimeout(this) }
        config.install(HttpRequestRetry) { configureMainRetry(this) }
        // defaultRequest applies to every request from this client: relative paths resolve against
        // baseUrl, and Content-Type is added.
        config.defaultRequest { configureMainRequest(baseUrl, this) }
    }

    private fun configureAuthClient(baseUrl: String, config: HttpClientConfig<*>) {
        config.install(ContentNegotiation) { configureAuthContentNegotiation(this) }
        if (FeatureFlags.isEnabled()) {
            config.install(Logging) { configureAuthLogging(this) }
        }
        config.install(HttpTimeout) { configureAuthTimeout(this) }
        config.install(HttpRequestRetry) { configureAuthRetry(this) }
        config.defaultRequest { configureAuthRequest(baseUrl, this) }
    }

    // Content Negotiation configurations

    private fun configureS3ContentNegotiation(config: ContentNegotiationConfig) {
        config.json(Json { configureS3Json(this) })
    }

    private fun configureMainContentNegotiation(config: ContentNegotiationConfig) {
        config.json(Json { configureMainJson(this) })
    }

    private fun configureAuthContentNegotiation(config: ContentNegotiationConfig) {
        config.json(Json { configureAuthJson(this) })
    }

    // JSON configurations

    private fun configureS3Json(builder: JsonBuilder) {
        // prettyPrint indents encoded bodies, and isLenient accepts non-strict input such as
        // unquoted strings. ignoreUnknownKeys skips fields missing from the model instead of
        // failing.
        builder.prettyPrint = true
        builder.isLenient = true
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
        // With explicitNulls off, null properties are left out when encoding, and absent nullable
        // fields decode as null. encodeDefaults still writes properties equal to their defaults.
        builder.explicitNulls = false
    }

    /**
     * Same settings as configureS3Json but kept separately, so editing one profile doesn't change
     * the others.
     */
    private fun configureMainJson(builder: JsonBuilder) {
        builder.prettyPrint = true
        builder.isLenient = true
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
        builder.explicitNulls = false
    }

    private fun configureAuthJson(builder: JsonBuilder) {
        builder.prettyPrint = true
        builder.isLenient = true
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
        builder.explicitNulls = false
    }

    // Logging configurations

    private fun configureMainLogging(config: LoggingConfig) {
        // LogLevel.ALL logs headers and bodies, and verbose makes ClientLogger split long bodies
        // into 4000-character entries.
        config.logger = createLogger("HttpClient", verbose = true)
        config.level = LogLevel.ALL
    }

    private fun configureAuthLogging(config: LoggingConfig) {
        // This logger is not verbose, so each logged message, however long, goes out as a single
        // debug entry.
        config.logger = createLogger("HttpClient")
        config.level = LogLevel.ALL
    }

    // Timeout configurations

    private fun configureS3Timeout(config: HttpTimeoutConfig) {
        // requestTimeoutMillis bounds the whole call, connectTimeoutMillis the connection setup,
        // and socketTimeoutMillis the gap between data packets. S3 raises the socket limit to 120
        // seconds.
        config.requestTimeoutMillis = 60_000L
        config.connectTimeoutMillis = 30_000L
        config.socketTimeoutMillis = 120_000L
    }

    /**
     * Matches the auth timeouts and differs from S3 only by a 60-second socket limit.
     */
    private fun configureMainTimeout(config: HttpTimeoutConfig) {
        config.requestTimeoutMillis = 60_000L
        config.connectTimeoutMillis = 30_000L
        config.socketTimeoutMillis = 60_000L
    }

    private fun configureAuthTimeout(config: HttpTimeoutConfig) {
        config.requestTimeoutMillis = 60_000L
        config.connectTimeoutMillis = 30_000L
        config.socketTimeoutMillis = 60_000L
    }

    // Retry configurations

    private fun configureS3Retry(config: HttpRequestRetryConfig) {
        // retryOnServerErrors retries after 5xx responses. maxRetries = 2 allows up to three
        // attempts in all, with exponentially growing waits between them.
        config.retryOnServerErrors(maxRetries = 2)
        config.exponentialDelay()
    }

    private fun configureMainRetry(config: HttpRequestRetryConfig) {
        // One retry allows at most two attempts, while auth below allows four.
        config.retryOnServerErrors(maxRetries = 1)
        config.exponentialDelay()
    }

    private fun configureAuthRetry(config: HttpRequestRetryConfig) {
        config.retryOnServerErrors(maxRetries = 3)
        config.exponentialDelay()
    }

    // Request configurations

    private fun configureMainRequest(baseUrl: String, builder: DefaultRequest.DefaultRequestBuilder) {
        // A relative request path resolves against baseUrl, and a full URL given on a request
        // replaces it.
        builder.url(baseUrl)
        builder.header(HttpHeaders.ContentType, "application/json; charset=utf-8")
    }

    private fun configureAuthRequest(baseUrl: String, builder: DefaultRequest.DefaultRequestBuilder) {
        builder.url(baseUrl)
        builder.header(HttpHeaders.ContentType, "application/json; charset=utf-8")
    }
}
