/*
 * Immutable serializable record of an id, a name and an enabled flag; the defaults let it be built
 * or decoded with no arguments.
 */
package app.core

import androidx.compose.runtime.Immutable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Immutable
@Serializable
@SerialName("l.o.l.a.rn6")
data class InterestItemUIState constructor(
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "name")
    val name: String = "",
    val enabled: Boolean = false,
)
