package app.core

@Suppress("TooManyFunctions")
internal object AttributionMerger {
        
    /** Existing data is organic: the result is paid only if the incoming data is paid. */
    private fun mergeWithOrganicKind(
        current: Map<String, String?>,
        had: Map<String, String?>,
        kind: TrafficSource,
    ): Pair<Map<String, String?>, TrafficSource> {
        val type =
            when (kind) {
                TrafficSource.Paid -> TrafficSource.Paid
                TrafficSource.Organic -> TrafficSource.Organic
                // Unknown incoming data never upgrades organic data.
                TrafficSource.Unknown -> TrafficSource.Organic
            }
        return BooleanParsing
            .mergeWithDefaults(
                mergeNonBlankValues(had, current),
                current,
            ) to type
    }

    /** Existing data is paid and stays paid; incoming data is merged in only when it is paid too. */
    private fun mergeWithPaidKind(
        current: Map<String, String?>,
        had: Map<String, String?>,
        kind: TrafficSource,
    ): Pair<Map<String, String?>, TrafficSource> {
        val type =
            when (kind) {
                TrafficSource.Paid -> TrafficSource.Paid
                TrafficSource.Organic -> TrafficSource.Paid
                // Once paid, the result stays paid whatever the incoming kind.
                TrafficSource.Unknown -> TrafficSource.Paid
            }

        return when (kind) {
            TrafficSource.Paid -> {
                // Incoming entries overwrite existing ones, except nil advertising IDs,
                // attribution keys and null values.
                val filtered =
                    HashMap<String,String?>(current.size + had.size).apply {
                        putAll(current)
                        had.forEach { (key0, value0) ->
                            val key = AttributionParams.trimKey(key0)
                            when {
                                // A nil advertising ID never overwrites an existing value.
                                key in AttributionParams.advertisingIdKeys && value0 != null && NilUuidCheck.isNilUuid(value0) -> false
                                key in AttributionParams.attributionKeys -> false
                                value0 == null -> false
                                else -> {
                                    this[key] = value0
                                    true
                                }
                            }
                        }
                    }
                BooleanParsing
                    .mergeWithDefaults(
                        mergeNonBlankValues(filtered, current),
                        current,
                    ) to type
            }
            TrafficSource.Organic, TrafficSource.Unknown -> {
                // Non-paid incoming data is dropped and the existing map is returned as is.
                current to type
            }
        }
    }

    private fun mergeNewAttribution(
        context: Map<String, String?>,
        current: Map<String, String?>,
    ): Pair<Map<String, String?>, TrafficSource> {
        val kind = resolveKind(current)
        // no earlier kind: the kind comes from the incoming data
        return BooleanParsing
            .mergeWithDefaults(
                mergeNonBlankValues(current, context),
                context,
            ) to kind
    }

    fun resolveKind(map: Map<String, String?>): TrafficSource {
        val status =
            map["af_status"]
                ?.lowercase()
                ?.trim()
        val kind =
            map["isPaid"]?.let(BooleanParsing::parseBoolean)
                ?: map["is_paid"]?.let(BooleanParsing::parseBoolean)
        return when {
            kind == true -> TrafficSource.Paid

            status == "non-organic" || status == "paid" ->
                TrafficSource.Paid

            status == "organic" -> TrafficSource.Organic

            else -> TrafficSource.Unknown
        }
    }

    /**
     * Copies advertising ID keys from [new] into a copy of [seed] where the seed has no value or a
     * nil UUID and [new] has a non-blank one; returns [seed] itself if [new] is empty or contains
     * none of these keys.
     */
    private fun mergeNonBlankValues(
        seed: Map<String, String?>,
        new: Map<String, String?>,
    ): Map<String, String?> {
        // Returns seed itself, not a copy, so callers share that map.
        if (new.isEmpty() || AttributionParams.advertisingIdKeys.none { it in new }) {
            // shortcut: nothing to override
            return seed
        }

        return HashMap(seed).apply {
            AttributionParams.advertisingIdKeys.forEach { key ->
                val sv = seed[key]
                val nv = new[key]
                // Only empty or nil-UUID slots are filled. A real existing ID is never replaced.
                if ((sv == null || NilUuidCheck.isNilUuid(sv)) && !nv.isNullOrBlank()) {
                    this[key] = nv
                }
            }
        }
    }

    /** Merges [incoming] attribution data into [existing], depending on [existingKind]. */
    fun mergeAttribution(
        existing: Map<String, String?>,
        existingKind: TrafficSource,
        incoming: Map<String, String?>,
    ): Pair<Map<String, String?>, TrafficSource> {
        // The incoming kind is resolved once; the existing kind picks the merge rule.
        val kind = resolveKind(incoming)
        return when (existingKind) {
            // Incoming data forms the base, and existing advertising IDs fill only its gaps.
            TrafficSource.Unknown -> mergeNewAttribution(existing, incoming)
            // Existing data goes in as current and incoming as had.
            TrafficSource.Organic -> mergeWithOrganicKind(existing, incoming, kind)
            TrafficSource.Paid -> mergeWithPaidKind(existing, incoming, kind)
        }
    }
    
}
