/*
 * Serializable argument bundle holding PhotoArg entries together with a selectedIndex, a
 * WhosePhotos value and a MinUserDomain.
 */
package ai.lola.app.feature.photos.navigation

import app.core.MinUserDomain
import kotlinx.serialization.Serializable

@Serializable
data class PhotosArgs(
    val whose: WhosePhotos,
    val selectedIndex: Int,
    val photos: List<PhotoArg>,
    val minUserDomain: MinUserDomain,
)
