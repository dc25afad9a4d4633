/*
 * Serializable request carrying one email address, encoded under a fixed serial name.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.ru4")
data class EmailLookupRequest(
    val email: String
)
