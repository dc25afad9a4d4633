package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object JsonCodec {

    /**
     * Настройки JSON, применяемые к [json].
     */
    fun configureJson(builder: JsonBuilder) {
        // Unknown fields are skipped instead of failing the decode.
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        // Properties equal to their defaults are still written.
        builder.encodeDefaults = true
    }

    /**
     * Инстанс Json.
     */
    val json: Json = Json { configureJson(this) }

    /**
     * Кодирует сериализуемый объект [obj] в JSON-строку, используя предоставленный [serializer].
     */
    fun <T> encode(obj: T, serializer: KSerializer<T>): String {
        return json.encodeToString(serializer, obj)
    }

    /**
     * Декодирует [string] в модель типа [T] с помощью [serializer].
     */
    fun <T> decode(string: String, serializer: KSerializer<T>): T {
        // Malformed input throws a SerializationException.
        return json.decodeFromString(serializer, string)
    }
}
