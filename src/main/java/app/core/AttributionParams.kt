/*
 * Holds fixed sets of attribution query keys: advertising-ID keys, a wider attribution set that
 * repeats those IDs and adds campaign, ad set, ad and sub-parameter keys, and a filtered set that
 * unions both with status, channel, link and touch keys. trimKey only strips surrounding
 * whitespace, so a key can be normalised before a membership check.
 */
package app.core

object AttributionParams {
    fun trimKey(key: String): String {
        return key.trim()
    }

    val advertisingIdKeys: Set<String> = setOf(
        "rc_idfa", "idfa",
        "rc_gps_adid", "advertising_id", "gaid", "gps_adid"
    )

    val attributionKeys: Set<String> = setOf(
        "rc_idfa", "idfa",
        "rc_gps_adid", "advertising_id", "gaid", "gps_adid",
        "rc_appsflyer_id",

        "media_source",
        "campaign",
        "campaign_id",
        "adset",
        "adset_id",
        "ad",
        "ad_id",

        "af_c_id",
        "af_adset",
        "af_adset_id",
        "af_ad",
        "af_ad_id",
        "af_sub1",
        "af_sub2",
        "af_sub3",
        "af_sub4",
        "af_sub5",
    )

    /**
     * Keys shared by the two unioned sets appear once, because the result is a set.
     */
    val filteredKeys: Set<String> = buildSet {
        addAll(advertisingIdKeys)
        addAll(attributionKeys)
        add("af_status")
        add("isPaid")
        add("is_paid")
        add("af_campaign_type")
        add("af_channel")
        add("af_dp")
        add("original_link")
        add("af_click_lookback")
        add("attributed_touch_type")
        add("attributed_touch_time")
        add("is_first_launch")
    }
}
