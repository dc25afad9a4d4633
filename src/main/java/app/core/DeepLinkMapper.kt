/*
 * Turns an AppsFlyer deep-link result into DeepLinkData. It copies sub1, campaign and status, and
 * adds a map of the attribution fields that are present.
 */
package app.core

import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult

object DeepLinkMapper {

    fun mapDeepLink(deepLinkResult: DeepLinkResult): DeepLinkData {

        // deepLink may be null; deepLinkSub1 and campaign are then null and the map empty, but status is
        // still reported.
        val deepLink = deepLinkResult.deepLink

        return DeepLinkData(
            deepLinkSub1 = deepLink?.getStringValue("deep_link_sub1"),
            campaign = deepLink?.campaign,
            status = deepLinkResult.status?.toString(),
            additionalParams = deepLink.toAttributionMap()
        )
    }

    /**
     * A key is added only when its field is non-null. If reading a field throws, the exception is
     * swallowed and the entries gathered so far are returned.
     */
    fun DeepLink?.toAttributionMap(): Map<String, String> {

        if (this == null) return emptyMap()

        val map = mutableMapOf<String, String>()

        try {

            // clickEvent is stored as its toString form.
            clickEvent?.let { map["clickEvent"] = it.toString() }
            matchType?.let { map["matchType"] = it }

            afSub1?.let { map["afSub1"] = it }
            afSub2?.let { map["afSub2"] = it }
            afSub3?.let { map["afSub3"] = it }
            afSub4?.let { map["afSub4"] = it }
            afSub5?.let { map["afSub5"] = it }

        } catch (_: Exception) {
        }

        return map
    }
}
