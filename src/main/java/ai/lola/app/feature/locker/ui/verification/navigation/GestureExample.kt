/*
 * A serializable pair of a media id and its URL.
 */
package ai.lola.app.feature.locker.ui.verification.navigation

import kotlinx.serialization.Serializable

@Serializable
data class GestureExample(
    val mediaId: String,
    val url: String
)
