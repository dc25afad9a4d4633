package app.core

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.appendIfNameAbsent

/**
 * One tag for every debug line this interceptor writes.
 */
private val logger = TaggedLogger.withTag("BrandAndVersionInterceptor")

/**
 * Brand ID identifying the application brand.
 * Hardcoded to 2.
 */
private const val BRAND_ID: Int = 2

/**
 * Creates a Ktor interceptor that adds brand and version headers to requests.
 *
 * The following headers are added:
 * - X-Brand-Id: The brand ID (currently hardcoded to 2)
 * - X-App-Version: The app version code as an integer
 * - X-Platform: The platform name
 *
 * @param appInfo The application metadata containing version information
 * @return A Ktor interceptor function
 */
fun createInterceptor(appInfo: DeviceInfo): suspend Sender.(HttpRequestBuilder) -> HttpClientCall =
    sendInterceptor { requestBuilder ->
        if (logger.config.level <= LogSeverity.Debug) {
            // This runs only when debug logging is enabled, so the URL string is not built
            // otherwise.
            logger.processLog(
                LogSeverity.Debug,
                logger.tag,
                null,
                "Adding X-Brand-Id, X-App-Version and X-Platform headers to request: ${requestBuilder.url}"
            )
        }

        // Add X-Brand-Id header
        requestBuilder.headers.appendIfNameAbsent("X-Brand-Id", BRAND_ID.toString())
        if (logger.config.level <= LogSeverity.Debug) {
            // The package name appears only in this log line, never in a header.
            logger.processLog(
                LogSeverity.Debug,
                logger.tag,
                null,
                "X-Brand-Id header added: $BRAND_ID (package: ${appInfo.packageName})"
            )
        }

        // Convert version string to version code
        val appVersionCode = VersionCodes.toVersionCode(appInfo.appVersion)
        // appendIfNameAbsent keeps any value already set under this name, so a caller's header
        // wins. The same applies to the brand and platform headers.
        requestBuilder.headers.appendIfNameAbsent("X-App-Version", appVersionCode.toString())
        if (logger.config.level <= LogSeverity.Debug) {
            logger.processLog(
                LogSeverity.Debug,
                logger.tag,
                null,
                "X-App-Version header added: $appVersionCode (from ${appInfo.appVersion})"
            )
        }

        // Add X-Platform header
        requestBuilder.headers.appendIfNameAbsent("X-Platform", appInfo.platformName)
        if (logger.config.level <= LogSeverity.Debug) {
            logger.processLog(
                LogSeverity.Debug,
                logger.tag,
                null,
                "X-Platform header added: ${appInfo.platformName}"
            )
        }

        // All three headers must be added before execute, which passes the request on to be sent.
        execute(requestBuilder)
    }
