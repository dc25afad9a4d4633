package app.core

import ai.lola.app.config.contract.Group
import ai.lola.app.config.contract.NotificationConfig
import kotlinx.serialization.json.jsonPrimitive

class NotificationMatcher(
    private val featureFlagsService: FeatureFlagsService,
) {

    /**
     * Determines the [QueueMeta] for a given FCM data map by checking each [Group]
     * in the current [NotificationConfig] in order — first match wins.
     *
     * A group matches when any of its field filters has every entry equal to the
     * corresponding value in the data map.
     *
     * Matching gives two things:
     * 1. **[QueueMeta.groupId]** — the name of the matched group.
     * 2. **[QueueMeta.maxPerType]** — the matched group's slot count, at least 1.
     *
     * Returns the "__untyped__" fallback with the config's default slot count if no group matched.
     */
    suspend fun resolve(data: Map<String, Any?>): QueueMeta {
        // Group order matters: the first group with a matching filter wins, and later groups are
        // not tried.
        val config = featureFlagsService.unregister()
        // A missing key becomes "null" through toString(), so a filter value of "null" matches an
        // absent field. An empty filter map matches any data. A non-primitive filter value throws
        // from jsonPrimitive.
        val matchedGroup = config.groups.firstOrNull { group ->
            group.fieldFilters.any { filter ->
                filter.all { (key, matcher) ->
                    data[key].toString() == matcher.jsonPrimitive.content
                }
            }
        }
        // A zero or negative count becomes 1, e.g. slots = 0 gives maxPerType = 1.
        val maxPerType = (matchedGroup?.slots ?: config.defaultMaxPerType).coerceAtLeast(1)
        val groupId = matchedGroup?.name ?: "__untyped__"
        // messageId is null when findMessageId finds no non-blank value.
        return QueueMeta(queueKey = groupId, maxSize = maxPerType, itemKey = findMessageId(data))
    }

    /**
     * Extracts the first available identifier from the FCM data map, checking in order:
     * uniqueId, fcmMessageId, callId, senderId, timestamp.
     *
     * Returns `null` when none of these keys has a non-blank value.
     */
    fun findMessageId(data: Map<String, Any?>): String? =
        listOf(
            "uniqueId",
            "fcmMessageId",
            "callId",
            "senderId",
            "timestamp",
        ).asSequence()
            .mapNotNull { key -> data[key]?.toString()?.takeIf { it.isNotBlank() } }
            .firstOrNull()
}
