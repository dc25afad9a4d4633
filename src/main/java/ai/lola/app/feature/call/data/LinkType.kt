package ai.lola.app.feature.call.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where a message link leads: outside the app, or to a screen of it. */
@Serializable
enum class LinkType {
    @SerialName("external") EXTERNAL,
    @SerialName("internal") INTERNAL,
}
