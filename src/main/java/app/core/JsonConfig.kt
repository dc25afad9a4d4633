/*
 * Builds one shared kotlinx.serialization Json instance, created lazily on first use of getJson,
 * that decodes loosely written input and resolves polymorphic types by their class discriminator.
 * The serializers module registers the known subclasses for each base type. Five hierarchies also
 * get a fallback deserializer, so an unknown or missing discriminator decodes into a set default
 * type instead of failing. Two small extensions treat a Kotlin null and a JSON null literal alike.
 */
package app.core

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * The default lazy mode is synchronized, so the configuration runs only once even under concurrent
 * first calls.
 */
private val jsonLazy = lazy { createJson() }

/**
 * Every caller gets the same Json, so a change to configureJson affects all encoding and decoding
 * that goes through here.
 */
fun getJson(): Json = jsonLazy.value

/**
 * True only for a real JSON value: for example a missing field (null) and "field": null (JsonNull)
 * both give false.
 */
fun JsonElement?.isPresent(): Boolean = !isNullOrJsonNull()

fun JsonElement?.isNullOrJsonNull(): Boolean = this == null || this is JsonNull

private fun createJson() = Json { configureJson(this) }

/**
 * A subclass must be registered here to be picked by its discriminator; the library rejects two
 * registrations under the same serial name in one polymorphic block.
 */
private fun configureJson(jsonBuilder: JsonBuilder) {
    jsonBuilder.apply {
        ignoreUnknownKeys = true  // Ignore unknown properties
        isLenient = true          // Allow lenient parsing
        allowTrailingComma = true // Accept trailing commas

        // Simple polymorphic structure using a DSL
        serializersModule = SerializersModule {
            polymorphic(BaseCommand::class) {
                subclass(StartCommand::class)
                subclass(StopCommand::class)
                subclass(PauseCommand::class)
                subclass(ResumeCommand::class)
                subclass(ResetCommand::class)
                subclass(StatusCommand::class)
                // The lambda gets the discriminator, or null when it is missing, and every value
                // maps to the same fallback.
                defaultDeserializer { defaultCommandStrategy(it) }
            }

            polymorphic(Attachment::class) {
                subclass(MediaAttachment::class)
                subclass(LayerStack::class)
                defaultDeserializer { defaultAttachmentStrategy(it) }
            }

            polymorphic(BaseRecord::class) {
                subclass(TextRecord::class)
                subclass(NumberRecord::class)
                subclass(BooleanRecord::class)
                subclass(ListRecord::class)
                subclass(MapRecord::class)
                subclass(DateRecord::class)
                subclass(BinaryRecord::class)
                subclass(NullRecord::class)
                subclass(EnumRecord::class)
                subclass(RefRecord::class)
                subclass(LinkRecord::class)
                subclass(TagRecord::class)
                subclass(ArrayRecord::class)
                subclass(ObjectRecord::class)
                defaultDeserializer { defaultRecordStrategy(it) }
            }

            polymorphic(BaseRequest::class) {
                subclass(ReadRequest::class)
                subclass(WriteRequest::class)
                subclass(QueryRequest::class)
                subclass(UpdateRequest::class)
                defaultDeserializer { defaultRequestStrategy(it) }
            }

            polymorphic(BaseState::class) {
                subclass(BaseState.IdleState::class)
                subclass(BaseState.RunningState::class)
                subclass(BaseState.PausedState::class)
                subclass(BaseState.StoppedState::class)
                subclass(BaseState.FailedState::class)
                subclass(BaseState.ClosingState::class)
                subclass(BaseState.ClosedState::class)
                defaultDeserializer { defaultStateStrategy(it) }
            }

            // No defaultDeserializer is set for this hierarchy or the ones below it, so an unknown
            // discriminator makes decoding throw a SerializationException.
            polymorphic(BaseOption::class) {
                subclass(BaseOption.FlagOption::class)
                subclass(BaseOption.ValueOption::class)
                subclass(BaseOption.ListOption::class)
            }

            polymorphic(BaseFilter::class) {
                subclass(BaseFilter.EqualFilter::class)
                subclass(BaseFilter.RangeFilter::class)
                subclass(BaseFilter.PatternFilter::class)
            }

            polymorphic(BaseSort::class) {
                subclass(BaseSort.AscSort::class)
                subclass(BaseSort.DescSort::class)
                subclass(BaseSort.CustomSort::class)
            }

            polymorphic(BaseLimit::class) {
                subclass(BaseLimit.CountLimit::class)
                subclass(BaseLimit.OffsetLimit::class)
                subclass(BaseLimit.PageLimit::class)
            }

            polymorphic(BaseLocator::class) {
                subclass(BaseLocator.IdLocator::class)
                subclass(BaseLocator.NameLocator::class)
                subclass(BaseLocator.PathLocator::class)
                subclass(BaseLocator.TagLocator::class)
            }

            polymorphic(BaseSchema::class) {
                subclass(BaseSchema.TableSchema::class)
                subclass(BaseSchema.ViewSchema::class)
            }
        }
    }
}

// Fallback serializers for unknown class discriminators; the discriminator itself is ignored.
private fun defaultCommandStrategy(className: String?): kotlinx.serialization.DeserializationStrategy<out BaseCommand> = StopCommand.serializer()

/**
 * With ignoreUnknownKeys on, fields the fallback type does not declare are dropped rather than
 * rejected.
 */
private fun defaultAttachmentStrategy(className: String?): kotlinx.serialization.DeserializationStrategy<out Attachment> = Attachment.ContentNodeFallback.serializer()

/**
 * Any record of an unrecognized kind decodes as NullRecord, so its payload is not kept.
 */
private fun defaultRecordStrategy(className: String?): kotlinx.serialization.DeserializationStrategy<out BaseRecord> = BaseRecord.NullRecord.serializer()

/**
 * This return type has no out projection, unlike the other strategies.
 */
private fun defaultRequestStrategy(className: String?): kotlinx.serialization.DeserializationStrategy<BaseRequest<Any, Any>> {
    // The cast is not checked at runtime, so the generic arguments of the decoded Effect are not
    // verified against Any, Any.
    @Suppress("UNCHECKED_CAST")
    return BaseRequest.Effect.serializer() as kotlinx.serialization.DeserializationStrategy<BaseRequest<Any, Any>>
}

/**
 * Unknown or missing state names decode to UnknownState rather than stopping the whole payload
 * from decoding.
 */
private fun defaultStateStrategy(className: String?): kotlinx.serialization.DeserializationStrategy<out BaseState> = BaseState.UnknownState.serializer()
