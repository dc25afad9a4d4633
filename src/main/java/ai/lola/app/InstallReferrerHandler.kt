/*
 * Acts on the result code of an install referrer connection. On OK it reads the referrer string
 * from the application's referrer client and parses it as query parameters. It starts a
 * SaveLoginTokenAction on the application scope for any attribution parameters, then passes a
 * non-blank token, with the user agent, to launchAutoLoginFor. The other known codes are only
 * logged. On every path the client connection is ended afterwards, so `run` should be called once,
 * after the connection has reported its response code.
 */
package ai.lola.app

import android.net.Uri
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import kotlinx.coroutines.launch
import app.core.AuthService
import app.core.AutoLoginContract
import app.core.FileStorage
import app.core.HistoryRouteHandler
import app.core.LazyValue2
import app.core.LogLevel2
import app.core.PersonalProfileRepository
import app.core.RemoteApi
import app.core.minLevel

internal class InstallReferrerHandler(
    private val application: LolaApplication,
    private val tokenStore: AutoLoginContract,
    private val preferences: AuthService,
    private val sessionStore: LazyValue2<PersonalProfileRepository>,
    private val analytics: FileStorage,
    private val userState: LazyValue2<*>,
    private val remoteApi: RemoteApi,
    private val historyRouteHandler: HistoryRouteHandler,
    private val responseCode: Int,
) {
    /**
     * Any Throwable raised while handling the response code is caught and logged at Warn instead
     * of reaching the caller.
     */
    suspend fun run() {
        try {
            when (responseCode) {
                InstallReferrerResponse.OK -> {
                    log(LogLevel2.Debug, "InstallReferrerResponse.OK")
                    // Any exception from the readiness check counts as not ready, so the handler
                    // stops here.
                    val ok = runCatching { application.referrerClient.isReady }.getOrDefault(false)
                    if (!ok) {
                        log(LogLevel2.Warn, "InstallReferrer: client not ready after OK; skipping")
                        return
                    }
                    // Each early return here still runs the finally block, so the connection is
                    // ended. SecurityException differs from other errors only in the message it
                    // logs.
                    val response = try {
                        application.referrerClient.installReferrer!!
                    } catch (se: SecurityException) {
                        log(LogLevel2.Warn, "InstallReferrer SecurityException when fetching referrer; skipping. Message: ${se.message}")
                        return
                    } catch (t: Throwable) {
                        log(LogLevel2.Warn, "InstallReferrer unexpected error when fetching referrer; skipping. Message: ${t.message}")
                        return
                    }
                    val installReferrer: String = response.installReferrer
                    log(LogLevel2.Debug, "installReferrer referrerUrl: ${redact(installReferrer)}")
                    log(LogLevel2.Debug, "installReferrer referrerClickTime: ${response.referrerClickTimestampSeconds}")
                    log(LogLevel2.Debug, "installReferrer appInstallTime: ${response.installBeginTimestampSeconds}")
                    log(LogLevel2.Debug, "installReferrer instantExperienceLaunched: ${response.googlePlayInstantParam}")
                    log(LogLevel2.Debug, "response = $response, ")
                    // The referrer is a bare query string; a dummy host makes its parameters readable through Uri.
                    val uri = Uri.parse("http://test.com?$installReferrer")
                    // The referrer string has no host or path, so every parameter is read from the
                    // query. For example, "af_user_agent=x" gives userAgent "x", and a missing
                    // parameter gives null.
                    val (token, source) = application.resolveDeepLinkSource(uri)
                    val userAgent = uri.getQueryParameter("af_user_agent")
                    log(LogLevel2.Debug, "installReferrer token=${redact(token)} (source=$source), userAgent=$userAgent")
                    // Failures while building the attribution map or launching the save are
                    // swallowed, so the token handling below still runs. The launch is not
                    // awaited.
                    runCatching {
                        // Only non-blank values are kept. For example, "af_dp=&original_link=abc"
                        // gives a map holding only original_link, and when both are blank no
                        // action is launched.
                        val attrMap = buildMap<String, String> {
                            uri.getQueryParameter("af_dp")?.takeIf { it.isNotBlank() }?.let { put("af_dp", it) }
                            uri.getQueryParameter("original_link")?.takeIf { it.isNotBlank() }?.let { put("original_link", it) }
                        }
                        if (attrMap.isNotEmpty()) {
                            val saveAttr = SaveLoginTokenAction(
                                application = application,
                                map = attrMap,
                                remoteApi = remoteApi,
                                historyRouteHandler = historyRouteHandler,
                                autoLoginContract = tokenStore,
                                authService = preferences,
                            )
                            application.scope.launch { saveAttr.run() }
                        }
                    }
                    val alreadySaved = tokenStore.loadAutoLoginToken()
                    // shouldSave feeds only the log line below. Auto-login is launched for any
                    // non-blank token, even one equal to the stored token.
                    val shouldSave = !token.isNullOrBlank() && token != alreadySaved
                    log(LogLevel2.Debug, "Pre-save check (installReferrer): new=${redact(token)}, current=${redact(alreadySaved)}, willSave=$shouldSave")
                    if (!token.isNullOrBlank()) {
                        log(LogLevel2.Debug, "Calling saveStreamerLoginToken from installReferrer (always when non-blank)")
                        application.launchAutoLoginFor(token, userAgent, tokenStore, preferences, sessionStore, analytics, userState)
                    } else {
                        log(LogLevel2.Debug, "Skipping saveStreamerLoginToken (installReferrer): token is blank")
                    }
                }
                // These codes only produce a debug log, and any other code is ignored without
                // logging.
                InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    log(LogLevel2.Debug, "InstallReferrerResponse.FEATURE_NOT_SUPPORTED")
                }
                InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                    log(LogLevel2.Debug, "InstallReferrerResponse.SERVICE_UNAVAILABLE")
                }
                else -> {}
            }
        } catch (t: Throwable) {
            log(LogLevel2.Warn, "InstallReferrer error handled; skipping. Message: ${t.message}")
        } finally {
            // Wrapped so that a failure while ending the connection does not escape the finally
            // block.
            runCatching { application.referrerClient.endConnection() }
        }
    }

    // Keeps login tokens out of the log output.
    private fun redact(value: String?): String =
        if (value.isNullOrBlank()) value.toString() else "<redacted>"

    /**
     * Checks the configured minimum level before calling the logger, and never attaches a
     * Throwable.
     */
    private fun log(level: LogLevel2, msg: String) {
        val lg = application.logger
        val tag = lg.tag
        if (lg.config.minLevel <= level) {
            lg.log(level, tag, null, msg)
        }
    }
}
