// Stand-in for the AppsFlyer SDK's Unified Deep Linking types (com.appsflyer.deeplink); see
// com/appsflyer/AppsFlyerLib.kt. A DeepLink reads its values from the link's click event, as the
// SDK's does.
package com.appsflyer.deeplink

import org.json.JSONObject

class DeepLink(val clickEvent: JSONObject) {
    fun getStringValue(key: String): String? = clickEvent.optString(key).takeIf { clickEvent.has(key) }

    val campaign: String? get() = getStringValue("campaign") ?: getStringValue("c")
    val matchType: String? get() = getStringValue("match_type")
    val afSub1: String? get() = getStringValue("af_sub1")
    val afSub2: String? get() = getStringValue("af_sub2")
    val afSub3: String? get() = getStringValue("af_sub3")
    val afSub4: String? get() = getStringValue("af_sub4")
    val afSub5: String? get() = getStringValue("af_sub5")

    override fun toString(): String = clickEvent.toString()
}

class DeepLinkResult(val deepLink: DeepLink?, val status: Status) {
    enum class Status { FOUND, NOT_FOUND, ERROR }
}

fun interface DeepLinkListener {
    fun onDeepLinking(deepLinkResult: DeepLinkResult)
}
