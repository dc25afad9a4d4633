package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * Id of a gift from the gift catalog, as gift attachments carry it. Serializes as the bare string.
 */
@Serializable
@JvmInline
value class GiftId(val value: String)

/** A gift id as log lines print it. */
fun formatId(id: GiftId): String = id.value
