/*
 * Serializable username payload; nameOnModeration becomes null when absent from input.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.j2e")
data class UsernameResponse(
    val currentName: String,
    val nameOnModeration: String? = null
)
