/*
 * Serializable clip span, given as start frame and frame duration, with an optional name.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.xr7")
class ClipSpec(
    @SerialName("cm")
    val name: String? = null,
    @SerialName("tm")
    val startFrame: Float,
    @SerialName("dr")
    val durationFrames: Float,
)
