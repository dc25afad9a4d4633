/*
 * Amplitude enrichment plugin that copies sourceName and sourceVersion from the ampli event
 * property into the event's ingestion metadata.
 */
package app.core

class IngestionMetadataEnrichment : AmplitudePlugin {
    override lateinit var amplitude: Amplitude

    override val type: Type = Type.Enrichment

    override fun setup(amplitude: Amplitude) {
        super.setup(amplitude)
    }

    override fun execute(event: BaseEvent): BaseEvent {
        event.eventProperties?.let { props ->
            props["ampli"]?.let { ampli ->
                try {
                    // A missing or non-map value throws here; the catch swallows it and the event
                    // is returned as is.
                    val ingestionMetadata = (ampli as Map<*, *>)["ingestionMetadata"] as Map<String, String>
                    event.ingestionMetadata = IngestionMetadata(
                        ingestionMetadata["sourceName"],
                        ingestionMetadata["sourceVersion"]
                    )
                } catch (e: Throwable) {
                    // do nothing
                }
            }
        }
        return event
    }

    companion object
}
