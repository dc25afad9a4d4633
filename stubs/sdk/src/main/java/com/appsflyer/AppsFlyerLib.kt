// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk 6.13.0). The served SDK decrypts and
// loads part of its own code as dex at run time, which no JVM can do, so under Robolectric its
// threads die. This keeps the members the app calls, with the SDK's behaviour:
//  - start() asks AppsFlyer's server for this install's conversion data (GET install_data/v5.0/<app
//    id>?devkey=..&device_id=..) and hands it to the conversion listener, is_first_launch true only
//    the first time. The server is the one the lola.appsflyer.url property names (stubs/backend
//    serves a copy); without it the listener gets onConversionDataFail, as offline.
//  - performOnDeepLinking() resolves a link that opened the app into a DeepLink of the link's query
//    parameters (as the SDK does for a full link; short OneLinks, which need the server, are not
//    resolved) and hands it to the subscribed DeepLinkListener on the main thread.
//  - Events, customer user id and collection switches are kept, not uploaded.
package com.appsflyer

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import org.json.JSONObject

class AppsFlyerLib private constructor() {
    private var devKey: String? = null
    private var conversionListener: AppsFlyerConversionListener? = null
    private var deepLinkListener: DeepLinkListener? = null
    private var customerUserId: String? = null
    private var resolveDeepLinkUrls: List<String> = emptyList()
    private val collect = mutableMapOf<String, Boolean>()
    private val events = mutableListOf<Pair<String, Map<String, Any?>>>()

    fun getSdkVersion(): String = "version: 6.13.0 (build 000) (stand-in)"

    fun init(key: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        devKey = key
        conversionListener = listener
        return this
    }

    fun start(context: Context) {
        val app = context.applicationContext
        val listener = conversionListener ?: return
        Thread({ fetchConversionData(app, listener) }, "appsflyer-conversion").apply { isDaemon = true }.start()
    }

    private fun fetchConversionData(context: Context, listener: AppsFlyerConversionListener) {
        val server = System.getProperty("lola.appsflyer.url")
        if (server.isNullOrBlank()) {
            listener.onConversionDataFail("AppsFlyer server unreachable")
            return
        }
        val prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE)
        val deviceId = prefs.getString("uid", null)
            ?: "${System.currentTimeMillis()}-${UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE}"
                .also { prefs.edit().putString("uid", it).apply() }
        val firstLaunch = !prefs.getBoolean("conversion_received", false)
        try {
            val url = URL(server.trimEnd('/') + "/install_data/v5.0/" + context.packageName +
                "?devkey=" + URLEncoder.encode(devKey.orEmpty(), "UTF-8") + "&device_id=" + deviceId)
            val connection = url.openConnection() as HttpURLConnection
            val code = connection.responseCode
            if (code != 200) {
                listener.onConversionDataFail("Error connection to server: $code")
                return
            }
            val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            val data = json.keys().asSequence().associateWith { json.get(it) }.toMutableMap()
            data["is_first_launch"] = firstLaunch
            prefs.edit().putBoolean("conversion_received", true).apply()
            listener.onConversionDataSuccess(data)
        } catch (e: Exception) {
            listener.onConversionDataFail(e.message)
        }
    }

    fun setResolveDeepLinkURLs(vararg urls: String) {
        resolveDeepLinkUrls = urls.toList()
    }

    fun setCollectAndroidID(enabled: Boolean) {
        collect["android_id"] = enabled
    }

    fun setCollectIMEI(enabled: Boolean) {
        collect["imei"] = enabled
    }

    fun setCollectOaid(enabled: Boolean) {
        collect["oaid"] = enabled
    }

    fun setCustomerUserId(id: String?) {
        customerUserId = id
    }

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any?>?) {
        synchronized(events) { events += eventName to eventValues.orEmpty() }
    }

    fun subscribeForDeepLink(listener: DeepLinkListener) {
        deepLinkListener = listener
    }

    fun performOnDeepLinking(intent: Intent, context: Context) {
        val listener = deepLinkListener ?: return
        val link = intent.data ?: return
        val click = JSONObject()
        link.queryParameterNames.forEach { click.put(it, link.getQueryParameter(it).orEmpty()) }
        click.put("link", link.toString())
        val result = DeepLinkResult(DeepLink(click), DeepLinkResult.Status.FOUND)
        Handler(Looper.getMainLooper()).post { listener.onDeepLinking(result) }
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
