/*
 * Pulls a login token out of an AppsFlyer unified deep link by checking several direct fields, the
 * click event and three embedded URLs in a fixed order, and logs every candidate masked. A found
 * token is stored through tokenStore and starts the auto-login flow. A campaign link also has its
 * mapped data saved. Non-blank attribution strings from fixed keys and the click event are then
 * collected and handed to SaveLoginTokenAction on the application scope. tokenStore receives the
 * token before its current auto-login token is read for the pre-save log.
 */
package ai.lola.app

import android.net.Uri
import app.core.AuthService
import app.core.AutoLoginContract
import app.core.DeepLinkMapper
import app.core.FileStorage
import app.core.HistoryRouteHandler
import app.core.LazyValue2
import app.core.LogLevel2
import app.core.PersonalProfileRepository
import app.core.minLevel
import app.core.RemoteApi
import com.appsflyer.deeplink.DeepLinkResult
import kotlinx.coroutines.launch

internal class DeepLinkHandler(
    private val deepLinkResult: DeepLinkResult,
    private val application: LolaApplication,
    private val tokenStore: AutoLoginContract,
    private val config: AuthService,
    private val linkHandler: LazyValue2<PersonalProfileRepository>,
    private val linkRouter: FileStorage,
    private val handler: LazyValue2<*>,
    private val appsFlyerClient: RemoteApi,
    private val dispatcher: HistoryRouteHandler
) {
    // Keeps login tokens out of the log while still showing whether one was present
    private fun mask(value: String?): String? = if (value.isNullOrBlank()) value else "***"

    suspend fun run() {
        // With no deep link in the result, nothing is logged, stored or dispatched.
        val dl = deepLinkResult.deepLink ?: return
        val fromDirect = dl.getStringValue("deep_link_sub1")
        val fromAf = dl.getStringValue("af_sub1")
        // If reading clickEvent throws, it is treated as absent so the other sources are still
        // checked.
        val clickJson = try { dl.clickEvent } catch (e: Throwable) { null }
        // optString returns "" for a missing key, and orEmpty plus takeIf turn missing or blank
        // values into null, so they can never be picked as the token.
        val fromClick = clickJson?.optString("deep_link_sub1").orEmpty().takeIf { it.isNotBlank() }
        val fromClickAf = clickJson?.optString("af_sub1").orEmpty().takeIf { it.isNotBlank() }
        val referrerStr = dl.getStringValue("referrer")
        val fromReferrer = referrerStr?.let { r ->
            runCatching {
                // The referrer is a bare query string, so a placeholder host is prefixed to let
                // Uri parse it. For example, "x=1&af_sub1=T" yields "T", and deep_link_sub1 is
                // preferred over af_sub1 within one source.
                val uri = Uri.parse("https://dummy?${r}")
                uri.getQueryParameter("deep_link_sub1") ?: uri.getQueryParameter("af_sub1")
            }.getOrNull()
        }
        // Parse failures here and for af_dp become null through runCatching instead of aborting
        // the run.
        val originalLink = dl.getStringValue("original_link")
        val fromOriginal = originalLink?.let { link ->
            runCatching {
                val uri = Uri.parse(link)
                uri.getQueryParameter("deep_link_sub1") ?: uri.getQueryParameter("af_sub1")
            }.getOrNull()
        }
        val afDp = dl.getStringValue("af_dp")
        val fromAfDp = afDp?.let { dp ->
            runCatching {
                val uri = Uri.parse(dp)
                uri.getQueryParameter("deep_link_sub1") ?: uri.getQueryParameter("af_sub1")
            }.getOrNull()
        }
        // First non-blank candidate wins
        val token = listOf(fromDirect, fromAf, fromClick, fromClickAf, fromReferrer, fromOriginal, fromAfDp)
            .firstOrNull { !it.isNullOrBlank() }
        val logger = application.logger
        // Only masked values reach the log, which shows which sources held a value without
        // revealing it.
        val tokenMessage = "AppsFlyer: Deep Link token=${mask(token)} (deep_link_sub1=${mask(fromDirect)}, af_sub1=${mask(fromAf)}, fromClick=${mask(fromClick)}, fromClickAf=${mask(fromClickAf)}, fromReferrer=${mask(fromReferrer)}, fromOriginal=${mask(fromOriginal)}, fromAfDp=${mask(fromAfDp)})"
        val tokenTag = logger.tag
        if (logger.config.minLevel <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, tokenTag, null, tokenMessage)
        }

        // A null token leaves the stored deep-link value untouched.
        token?.let { tokenStore.setDeepLinkSub1(it) }

        // Capture optional af_user_agent for later use
        val afUserAgentDirect = dl.getStringValue("af_user_agent")
        // The direct field wins. The click-event fallback can produce an empty string rather than
        // null.
        val afUserAgent = afUserAgentDirect ?: clickJson?.optString("af_user_agent")

        // Pre-save logging for visibility of incoming/effective token
        val current = tokenStore.loadAutoLoginToken()
        // willSave only feeds the log message. The login below runs for any non-blank token, even
        // one equal to current.
        val willSave = !token.isNullOrBlank() && token != current
        val checkMessage = "AppsFlyer: Pre-save check (UDL): new=${mask(token)}, current=${mask(current)}, willSave=$willSave"
        val checkTag = logger.tag
        if (logger.config.minLevel <= LogLevel2.Debug) {
            logger.log(LogLevel2.Debug, checkTag, null, checkMessage)
        }

        // A non-blank token always triggers the login flow
        if (!token.isNullOrBlank()) {
            val callTag = logger.tag
            if (logger.config.minLevel <= LogLevel2.Debug) {
                logger.log(LogLevel2.Debug, callTag, null, "AppsFlyer: Calling saveStreamerLoginToken from UDL (subscribeForDeepLink) (always when non-blank)")
            }
            application.launchAutoLoginFor(
                token = token,
                afUserAgent = afUserAgent,
                tokenStore = tokenStore,
                config = config,
                linkHandler = linkHandler,
                linkRouter = linkRouter,
                handler = handler
            )
        } else {
            val skipTag = logger.tag
            if (logger.config.minLevel <= LogLevel2.Debug) {
                logger.log(LogLevel2.Debug, skipTag, null, "AppsFlyer: Skipping saveStreamerLoginToken (UDL): token is blank")
            }
        }
        // Map the deep link and hand it to the token store when a campaign is set
        if (!dl.campaign.isNullOrEmpty()) {
            // Mapping works on the whole DeepLinkResult, not only on dl.
            val mapped = DeepLinkMapper.mapDeepLink(deepLinkResult)
            tokenStore.saveDeepLinkData(mapped)
        }

        // Collect all non-blank string keys as attribution data
        val clickEvent = try { dl.clickEvent } catch (e: Throwable) { null }
        try {
            val attributionMap = mutableMapOf<String, String>()
            // Include eligible string keys from deep link
            val keys = listOf("rc_appsflyer_id", "campaign", "original_link", "af_dp")
            keys.forEach { k ->
                dl.getStringValue(k)?.takeIf { it.isNotBlank() }?.let { attributionMap[k] = it }
            }
            // Include all non-blank fields from clickEvent
            clickEvent?.let { o ->
                val it = o.keys()
                while (it.hasNext()) {
                    val k = it.next()
                    // Click-event fields are added after the fixed keys, so a field named like
                    // "campaign" overwrites that entry. Non-string values are converted to text by
                    // optString.
                    val v = o.optString(k, "")
                    if (v.isNotBlank()) attributionMap[k] = v
                }
            }
            if (attributionMap.isNotEmpty()) {
                // Launched as a separate coroutine, so run returns without waiting for the
                // attribution dispatch.
                application.scope.launch {
                    SaveLoginTokenAction(
                        application,
                        attributionMap,
                        appsFlyerClient,
                        dispatcher,
                        tokenStore,
                        config
                    ).run()
                }
            }
        } catch (_: Throwable) {}
    }
}
