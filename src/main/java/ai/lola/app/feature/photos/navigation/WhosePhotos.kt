/*
 * Serializable choice between showing the viewer's own photos or another user's, identified by id
 * with a followed flag.
 */
package ai.lola.app.feature.photos.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed interface WhosePhotos {
	@Serializable
	data object Own : WhosePhotos

	@Serializable
	data class Others(val userId: String, val followed: Boolean) : WhosePhotos
}
