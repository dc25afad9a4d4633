package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * Id of a gift from the gift catalog, as gift attachments carry it. Serializes as the bare string.
 * Java-serializable, so a boxed id can key a lazy list item (its saved state goes in a Bundle).
 */
@Serializable
@JvmInline
value class GiftId(val value: String) : java.io.Serializable

/** A gift id as log lines print it. */
fun formatId(id: GiftId): String = id.value
