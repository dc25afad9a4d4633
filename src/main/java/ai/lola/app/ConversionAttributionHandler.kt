package ai.lola.app

import android.net.Uri
import app.core.AuthService
import app.core.AutoLoginContract
import app.core.FileStorage
import app.core.HistoryRouteHandler
import app.core.LazyValue2
import app.core.LogLevel2
import app.core.PersonalProfileRepository
import app.core.RemoteApi
import app.core.minLevel
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * Handles AppsFlyer conversion data: the attribution is dispatched, the advertising id is sent
 * with it once known, and a streamer login token in the data starts the auto login flow, as for
 * deep links and the install referrer.
 */
internal class ConversionAttributionHandler(
    private val application: LolaApplication,
    private val conversionData: Map<String, Any>?,
    private val remoteApi: RemoteApi,
    private val historyRouteHandler: HistoryRouteHandler,
    private val tokenStore: AutoLoginContract,
    private val deviceInfoService: AuthService,
    private val advertisingIdDeferred: Deferred<AdvertisingIdClient.Info?>,
    private val lazyProfileRepository: LazyValue2<PersonalProfileRepository>,
    private val authStorage: FileStorage,
    private val lazyManageAccountRepository: LazyValue2<*>,
) {
    suspend fun run() {
        val data = conversionData ?: return
        log(LogLevel2.Debug, "AppsFlyer: onConversionDataSuccess keys=${data.keys}")

        application.deferredInit(data, remoteApi, historyRouteHandler, tokenStore, deviceInfoService)
        // The advertising id may take a while; waiting for it does not hold up the token login.
        application.scope.launch {
            AdIdSubmitter(advertisingIdDeferred, deviceInfoService, data).submit()
        }

        val token = listOf("deep_link_sub1", "af_sub1")
            .firstNotNullOfOrNull { key -> data[key]?.toString()?.takeIf { it.isNotBlank() } }
            ?: application.resolveDeepLinkSource(
                data["af_dp"]?.toString()?.takeIf { it.isNotBlank() }?.let { runCatching { Uri.parse(it) }.getOrNull() }
            ).first
        if (token.isNullOrBlank()) {
            log(LogLevel2.Debug, "AppsFlyer: Skipping saveStreamerLoginToken (conversion): token is blank")
            return
        }
        log(LogLevel2.Debug, "AppsFlyer: Calling saveStreamerLoginToken from conversion data")
        runCatching { tokenStore.setDeepLinkSub1(token) }
        application.launchAutoLoginFor(
            token = token,
            afUserAgent = data["af_user_agent"]?.toString(),
            tokenStore = tokenStore,
            config = deviceInfoService,
            linkHandler = lazyProfileRepository,
            linkRouter = authStorage,
            handler = lazyManageAccountRepository,
        )
    }

    private fun log(level: LogLevel2, msg: String) {
        val lg = application.logger
        if (lg.config.minLevel <= level) {
            lg.log(level, lg.tag, null, msg)
        }
    }
}
