/*
 * Serializable request carrying video and thumbnail media ids and a nullable description.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class StoryMediaRequest(
	val videoMediaId: String,
	val thumbnailMediaId: String,
	val description: String?
)
