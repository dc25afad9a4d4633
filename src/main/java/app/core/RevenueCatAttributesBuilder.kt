package app.core

import kotlinx.serialization.json.Json
import kotlin.comparisons.compareValues

/**
 * Builds RevenueCat subscriber attributes in a deterministic order.
 * - Firebase Remote Config is condensed into a single `firebase_config` string, capped at [maxConfigLength] chars,
 *   and placed first.
 * - Attribution entries follow, together with `rc_appsflyer_id` and `media_source` if provided; they never
 *   replace existing keys.
 * - Total attributes across sources capped at [maxAttributes] (drops the tail if over).
 */
class RevenueCatAttributesBuilder(
    private val maxAttributes: Int = 50,
    private val maxConfigLength: Int = 500,
) {
    private val logger = TaggedLogger.DEFAULT.withTag("RevenueCatAttributesBuilder")
    private val json = Json { ignoreUnknownKeys = true }

    fun mergeAttributes(
        attribution: Map<String, String>,
        appsFlyerId: String?,
        firebaseMediaSource: String?,
        remoteConfigJson: String,
    ): Map<String, String> {
        // Blank or unparsable JSON gives no firebase_config, but attribution entries are still
        // built.
        val remoteConfigEntries = serializeFirebaseConfig(parseRemoteConfig(remoteConfigJson))
        val attributionMap = buildAttributionMap(
            attribution = attribution,
            appsFlyerId = appsFlyerId,
            mediaSource = firebaseMediaSource,
        )

        // Remote config yields at most one entry, firebase_config, so it always fits when
        // maxAttributes is positive.
        return buildMap {
            // Preserve remote config first so other attributes do not evict existing keys.
            for ((key, value) in remoteConfigEntries) {
                if (size < maxAttributes) {
                    put(key, value)
                } else {
                    logger.w { "RevenueCat attributes limit reached; truncating remote config attributes." }
                    break
                }
            }
            // Then add attribution entries without replacing existing keys.
            for ((key, value) in attributionMap) {
                if (size < maxAttributes) {
                    // A key already present is kept and does not grow size, so it never counts
                    // twice against the limit.
                    putIfAbsent(key, value)
                } else {
                    logger.w { "RevenueCat attributes limit reached; dropping attribution key=$key." }
                    break
                }
            }
        }

    }

    private fun buildAttributionMap(
        attribution: Map<String, String>,
        appsFlyerId: String?,
        mediaSource: String?,
    ): Map<String, String> {
        return buildMap {
            attribution.forEach { (key, value) ->
                if (value.isNotBlank()) {
                    put(key, value)
                }
            }
            // These are added after the caller's entries, so they overwrite an attribution key of
            // the same name.
            if (!appsFlyerId.isNullOrBlank()) {
                put("rc_appsflyer_id", appsFlyerId)
            }
            if (!mediaSource.isNullOrBlank()) {
                put("media_source", mediaSource)
            }
        }
    }

    private fun serializeFirebaseConfig(remoteConfig: Map<String, String>): Map<String, String> {
        if (remoteConfig.isEmpty()) return emptyMap()
        // Only entries whose value is an experiment group ("default" or "test_group") are included,
        // sorted by key.
        return remoteConfig.asSequence()
            .filter { entry ->
                entry.value == "default" ||
                    entry.value == "test_group"
            }
            .sortedWith(AttributeKeyComparator())
            .toList()
            .takeIf { it.isNotEmpty() }
            ?.let { sorted ->
                val builder = StringBuilder()
                sorted.forEach { (key, value) ->
                    builder.append(key)
                        .append(" = ")
                        .append(value)
                        .append("; ")
                }
                // Entries read like "a = default; b = test_group;". trimEnd drops only the final
                // space.
                val raw = builder.toString().trimEnd()
                val trimmed = if (raw.length > maxConfigLength) {
                    logger.w { "RevenueCat firebase_config truncated: ${raw.length} > $maxConfigLength" }
                    val safe = raw.take(maxConfigLength)
                    // Try to cut on the last complete entry boundary to avoid partial key/value pairs.
                    val lastSemicolon = safe.lastIndexOf(';')
                    // The cut keeps the last ';' inside the cap. With a cap of 20, "a = default; b
                    // = test_group;" becomes "a = default;". A single entry longer than the cap is
                    // cut mid-entry.
                    if (lastSemicolon == -1) safe.trimEnd() else safe.substring(0, lastSemicolon + 1).trimEnd()
                } else {
                    raw
                }
                mapOf(
                    "firebase_config" to trimmed,
                )
            } ?: emptyMap()
    }

    private fun parseRemoteConfig(firebaseRemoteConfigJson: String): Map<String, String> {
        if (firebaseRemoteConfigJson.isBlank()) return emptyMap()
        // Any decoding failure is logged and yields an empty map, so merging never throws here.
        return runCatching {
            json.decodeFromString<Map<String, String>>(firebaseRemoteConfigJson)
        }.onFailure { error ->
            logger.w(error) { "Failed to parse Firebase Remote Config JSON for RevenueCat" }
        }.getOrElse { emptyMap() }
    }

    /**
     * Plain String ordering is case-sensitive, so uppercase keys sort before lowercase ones.
     */
    private class AttributeKeyComparator : Comparator<Map.Entry<String, String>> {
        override fun compare(a: Map.Entry<String, String>, b: Map.Entry<String, String>): Int {
            return compareValues(a.key, b.key)
        }
    }
}
